/*
 * Adapts the social welfare office directory to DirectoryListActivity: name, title key, adapter,
 * two filter keys, a paged getSocialWelfareDirectory call and the results getter. The search menu
 * hands off to SocialWelfareSearchActivity.
 */
package com.vellalor.myjustice;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.vellalor.myjustice.adapter.SocialWelfareAdapter;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.model.SocialWelfareDirectoryCustomModel;
import com.vellalor.myjustice.model.SocialWelfareModel;
import com.vellalor.myjustice.util.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Paged list of social welfare offices of one state and township (the "state" and "township" extras,
 * "" for all); the search menu returns new filters from SocialWelfareSearchActivity.
 */
public class SocialWelfareActivity extends DirectoryListActivity<SocialWelfareDirectoryCustomModel, SocialWelfareModel> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected String name() {
        return "SocialWelfare";
    }

    @Override
    protected String titleKey() {
        return "TEXT_SOCIAL_WELFARE_DIRECTORY";
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new SocialWelfareAdapter();
    }

    @Override
    protected String[] filterKeys() {
        // Only two filters here. request reads filters[0] as the state and filters[1] as the
        // township, so this order and those indices must stay in step.
        return new String[]{"state", "township"};
    }

    @Override
    protected Call<SocialWelfareDirectoryCustomModel> request(RetrofitClient.ApiService service, int page, String[] filters) {
        // The leading 5 and the 10 in the third position are passed unchanged on every page. Only
        // the page number and the two filters vary.
        return service.getSocialWelfareDirectory(5, page, 10, filters[0], filters[1]);
    }

    @Override
    protected ArrayList<SocialWelfareModel> results(SocialWelfareDirectoryCustomModel body) {
        // The rows of the page come from getResults on the response body.
        return body.getResults();
    }

    @Override
    protected Class<?> searchScreen() {
        return SocialWelfareSearchActivity.class;
    }
}
