package requestparams;

/** A request as the mini-game SDK's network module names it. */
public abstract class RequestParams extends network.api.AdRetCodeHandler {
}
