package app.ad.factory;

import app.zalrezo.AdViewFactory;

/**
 * The default ad factory of a slot: the standard template types of AdViewFactory, with no view
 * or handler of its own (its slot's ads are bound to the list's placeholder).
 */
public class AdNativeFactoryImpl extends AdViewFactory {

    @Override
    public String toString() {
        return "AdNativeFactoryImpl";
    }
}
