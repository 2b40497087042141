package com.cyberia.haokan.lehualock.business.tab_home.recommend;

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;

import java.util.List;

import request.RequestCallback;

/**
 * The card search page of the home tab. Here only its data callback stands: CardGroupLoader's
 * search request hands it the paging state (hasNext, lastId), the raw card groups and the cards.
 */
public class Evvitix_Search {

    public interface SearchDataCallback extends RequestCallback<List<EvvitixPojo>> {
        void setHasNext(boolean hasNext);

        void setLastId(String lastId);

        void onCardGroupLoaded(PbSyrotroResponse.CardGroupListRes cardGroup);
    }
}
