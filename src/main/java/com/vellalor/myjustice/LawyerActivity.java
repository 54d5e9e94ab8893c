/*
 * Supplies the pieces DirectoryListActivity asks for: a screen name, a title text key, the row
 * adapter, the filter keys, the page request, the way rows are pulled out of a response, and the
 * search screen. Only the page number and the three filter values change from one request to the
 * next.
 */
package com.vellalor.myjustice;

import com.vellalor.myjustice.adapter.LawyerAdapter;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.model.LawyerCustomModel;
import com.vellalor.myjustice.model.LawyerModel;
import com.vellalor.myjustice.util.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Paged list of the lawyers of one state, township and speciality (the "state", "township" and
 * "speciality" extras, "" for all); the search menu returns new filters from LawyerSearchActivity.
 */
public class LawyerActivity extends DirectoryListActivity<LawyerCustomModel, LawyerModel> {

    @Override
    protected String name() {
        return "Lawyer";
    }

    @Override
    protected String titleKey() {
        return "TEXT_LAWYER_DIRECTORY";
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new LawyerAdapter();
    }

    /**
     * request reads filters[0], filters[1] and filters[2] in this same order as state, township
     * and speciality, so reordering these keys changes which value goes where.
     */
    @Override
    protected String[] filterKeys() {
        return new String[]{"state", "township", "speciality"};
    }

    @Override
    protected Call<LawyerCustomModel> request(RetrofitClient.ApiService service, int page, String[] filters) {
        // The leading 5 and the blank third argument are the same for every page, whatever filters
        // are chosen.
        return service.getLawyerList(5, page, "", filters[0], filters[1], filters[2]);
    }

    @Override
    protected ArrayList<LawyerModel> results(LawyerCustomModel body) {
        return body.getResults();
    }

    @Override
    protected Class<?> searchScreen() {
        return LawyerSearchActivity.class;
    }
}
