// Stand-in for the social sign-in module (com.pelnebex.socialmedialauth): the signed-in account
// of a social network. The stand-in never signs anyone in, so none is ever made by it.
package com.pelnebex.socialmedialauth;

public class SocialUser {

    public String userId;
}
