package requestbase;

/** The base of the mini-game SDK's GET requests. */
public abstract class BrowseAnimations extends requestparams.GetRequestParams {
}
