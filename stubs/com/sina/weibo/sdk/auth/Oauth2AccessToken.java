// Stand-in for the Sina Weibo open SDK (not served): no Weibo client is installed here, so sign-in through it ends in an error.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
}
