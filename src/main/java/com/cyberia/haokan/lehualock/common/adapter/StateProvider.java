package com.cyberia.haokan.lehualock.common.adapter;

/**
 * A list adapter that shows the load state in its footer row, used once the list has items.
 */
public interface StateProvider {

    void setLoading();

    void setNoMore();

    void setNetError();

    void setServerError();

    void reset();
}
