/*
 * Declares an empty class in the credit_card package, with no members or behaviour.
 */
package com.pelnebex.app.api.services.credit_card;

public class GetCcInfoTask {
}
