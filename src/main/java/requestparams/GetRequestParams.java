package requestparams;

/** A GET request as the mini-game SDK's network module names it. */
public abstract class GetRequestParams extends network.api.GetRequest {
}
