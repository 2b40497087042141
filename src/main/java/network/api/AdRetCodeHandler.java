package network.api;

/** A request described by its URL and the class its answer is parsed into. */
public abstract class AdRetCodeHandler {
    public abstract String getUrl();

    /** Raw, so the typed request built from it takes it as its result class. */
    @SuppressWarnings("rawtypes")
    public abstract Class getResultDtoClass();
}
