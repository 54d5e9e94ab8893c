/*
 * Gives DirectoryListActivity its law office pieces: the analytics name, the title key, the
 * adapter, the filter keys, the request for one page and the rows taken from its body. The base
 * class drives the loading, paging, refreshing and searching.
 */
package com.vellalor.myjustice;

import com.vellalor.myjustice.adapter.LawOfficeAdapter;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.model.LawOfficeCustomModel;
import com.vellalor.myjustice.model.LawOfficeModel;
import com.vellalor.myjustice.util.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Paged list of law offices of one state and township (the "state" and "township" extras, "" for
 * all); the search menu returns new filters from LawOfficeSearchActivity.
 */
public class LawOfficeActivity extends DirectoryListActivity<LawOfficeCustomModel, LawOfficeModel> {

    @Override
    protected String name() {
        return "LawOffice";
    }

    @Override
    protected String titleKey() {
        return "TEXT_LAWOFFICE_DIRECTORY";
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new LawOfficeAdapter();
    }

    @Override
    protected String[] filterKeys() {
        // Order matters: request reads filters[0] as state and filters[1] as township.
        return new String[]{"state", "township"};
    }

    @Override
    protected Call<LawOfficeCustomModel> request(RetrofitClient.ApiService service, int page, String[] filters) {
        // Unlike the GAD request, this one sends no 10; it passes only the fixed 5, the page
        // number and the two filters.
        return service.getLawOfficeList(5, page, filters[0], filters[1]);
    }

    @Override
    protected ArrayList<LawOfficeModel> results(LawOfficeCustomModel body) {
        // An empty list here tells the base class that paging has ended.
        return body.getLawOfficeModelArrayList();
    }

    @Override
    protected Class<?> searchScreen() {
        // The search screen's result must carry "state" and "township" extras, which replace the
        // current filters.
        return LawOfficeSearchActivity.class;
    }
}
