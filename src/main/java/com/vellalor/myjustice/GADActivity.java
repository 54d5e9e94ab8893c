/*
 * Gives DirectoryListActivity its GAD pieces: the analytics name, the title key, the adapter, the
 * filter keys, the request for one page and the rows taken from its body. The base class drives
 * all the loading, paging, refreshing and searching.
 */
package com.vellalor.myjustice;

import com.vellalor.myjustice.adapter.GADAdapter;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.model.GADCustomModel;
import com.vellalor.myjustice.model.GADModel;
import com.vellalor.myjustice.util.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Paged list of GAD offices of one state and township (the "state" and "township" extras, "" for
 * all); the search menu returns new filters from GADSearchActivity.
 */
public class GADActivity extends DirectoryListActivity<GADCustomModel, GADModel> {

    @Override
    protected String name() {
        return "GAD";
    }

    @Override
    protected String titleKey() {
        return "TEXT_GAD_DIRECTORY";
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new GADAdapter();
    }

    @Override
    protected String[] filterKeys() {
        // This order fixes the filters array: request reads filters[0] as state and filters[1] as
        // township.
        return new String[]{"state", "township"};
    }

    @Override
    protected Call<GADCustomModel> request(RetrofitClient.ApiService service, int page, String[] filters) {
        // Sends the fixed 5 and 10 with the page number, then the state and township read from the
        // intent or from the search result.
        return service.getGadDirectory(5, page, 10, filters[0], filters[1]);
    }

    @Override
    protected ArrayList<GADModel> results(GADCustomModel body) {
        // An empty list here tells the base class that paging has ended.
        return body.getGadModelArrayList();
    }

    @Override
    protected Class<?> searchScreen() {
        return GADSearchActivity.class;
    }
}
