package captcha;

/**
 * The captcha part of a game-platform request (BaseReq's tag 1000); no request sets one.
 */
public class CaptchaReq {
}
