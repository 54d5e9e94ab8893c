package com.vellalor.myjustice;

import android.os.Bundle;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.model.realmModel.RightDetailNewModel;
import com.vellalor.myjustice.model.realmModel.RightNewModel;
import com.vellalor.myjustice.model.retrofitModel.RightNewRetroModel;
import com.vellalor.myjustice.util.RetrofitClient;

import java.util.ArrayList;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one right, given by the int extra "rightId" (help pages link to ".../right/<id>"): its title
 * in the toolbar and its sections in a WebView, in the chosen language. The right comes from the
 * Realm cache of rights, or from the backend's list of rights when the cache does not hold it.
 */
public class HtmlContentDetailViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html_content_detail_view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        int rightId = getIntent().getIntExtra("rightId", 0);
        Realm realm = Realm.getDefaultInstance();
        RightNewModel right = realm.where(RightNewModel.class).equalTo("ID", rightId).findFirst();
        if (right != null) {
            showRight(right);
            realm.close();
            return;
        }
        realm.close();
        RetrofitClient.getService(this).getRights().enqueue(new Callback<ArrayList<RightNewRetroModel>>() {
            @Override
            public void onResponse(Call<ArrayList<RightNewRetroModel>> call, Response<ArrayList<RightNewRetroModel>> response) {
                if (response.body() == null) return;
                for (RightNewRetroModel remote : response.body()) {
                    // Both models carry the backend's keys as field names, so JSON copies one into the other.
                    if (remote.getID() == rightId) showRight(new Gson().fromJson(new Gson().toJson(remote), RightNewModel.class));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<RightNewRetroModel>> call, Throwable t) {
                showToast(t.getLocalizedMessage());
            }
        });
    }

    private void showRight(RightNewModel right) {
        setToolbarTitle(right.getEngOrMyanOrShanTitle());
        StringBuilder html = new StringBuilder("<link rel=\"stylesheet\" href=\"html/style.css\">");
        for (RightDetailNewModel detail : right.getRightDetail()) {
            html.append("<h5>").append(detail.getEngOrMyanOrShanTitle()).append("</h5>").append(detail.getEngOrMyanOrShanRightContent());
        }
        WebView webView = findViewById(R.id.wv_content);
        webView.loadDataWithBaseURL("file:///android_asset/", html.toString(), "text/html", "UTF-8", null);
    }
}
