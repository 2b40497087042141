package netbase;

/** A request as the mini-game SDK's callers name it. */
public abstract class AdRetCodeHandler extends requestparams.RequestParams {
}
