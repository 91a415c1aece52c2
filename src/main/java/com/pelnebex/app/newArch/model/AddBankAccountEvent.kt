/*
 * An empty class whose instances carry no data beyond their type.
 */
package com.pelnebex.app.newArch.model

class AddBankAccountEvent
