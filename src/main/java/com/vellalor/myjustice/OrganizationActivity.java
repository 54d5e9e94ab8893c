/*
 * Plugs the organisation directory into DirectoryListActivity: a name and title key,
 * OrganizationAdapter for rows, three filter keys, a paged getCsoList call and the list getter of
 * its response. The search menu hands off to OrganizationSearchActivity.
 */
package com.vellalor.myjustice;

import com.vellalor.myjustice.adapter.OrganizationAdapter;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.model.OrganizationCustomModel;
import com.vellalor.myjustice.model.OrganizationModel;
import com.vellalor.myjustice.util.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Paged list of the organisations of one state, category and subcategory (the "state", "category"
 * and "subcategory" extras, blank for all); the search menu returns new filters from
 * OrganizationSearchActivity.
 */
public class OrganizationActivity extends DirectoryListActivity<OrganizationCustomModel, OrganizationModel> {

    @Override
    protected String name() {
        return "Organization";
    }

    @Override
    protected String titleKey() {
        return "TEXT_ORGANIZATION_DIRECTORY";
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new OrganizationAdapter();
    }

    /**
     * request uses these by position: filters[0] is the state, filters[1] the category and
     * filters[2] the subcategory.
     */
    @Override
    protected String[] filterKeys() {
        return new String[]{"state", "category", "subcategory"};
    }

    @Override
    protected Call<OrganizationCustomModel> request(RetrofitClient.ApiService service, int page, String[] filters) {
        // The state goes third, then two blank arguments, then category and subcategory. Only the
        // page and filters vary, and the leading 5 is fixed.
        return service.getCsoList(5, page, filters[0], "", "", filters[1], filters[2]);
    }

    @Override
    protected ArrayList<OrganizationModel> results(OrganizationCustomModel body) {
        // This response type keeps its rows under getOrganizationModelArrayList, not getResults as
        // in the lawyer and social welfare lists.
        return body.getOrganizationModelArrayList();
    }

    @Override
    protected Class<?> searchScreen() {
        return OrganizationSearchActivity.class;
    }
}
