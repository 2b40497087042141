package requestparams;

/** A POST request as the mini-game SDK's network module names it. */
public abstract class PostRequestParams extends network.api.PostRequest {
    @Override
    public abstract netrequest.RequestBody getRequestBody();
}
