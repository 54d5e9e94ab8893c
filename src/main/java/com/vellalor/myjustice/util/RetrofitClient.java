/*
 * Declares the backend's REST endpoints as a Retrofit interface and builds one shared
 * implementation on demand. getService assembles an OkHttp client with a disk cache, a network
 * interceptor that marks each fetched response cacheable for five minutes and an inspection
 * interceptor, then hands that client to Retrofit with a Gson converter. The built service and its
 * cache sit in static fields, so every caller gets the same instance until the configured base URL
 * changes. Each ApiService method returns an unexecuted Call that the caller must enqueue or
 * execute, and enqueue callbacks run on the main thread.
 */
package com.vellalor.myjustice.util;

import android.content.Context;

import com.vellalor.myjustice.model.CategoryModel;
import com.vellalor.myjustice.model.CompleteLawyerModel;
import com.vellalor.myjustice.model.CourtCustomModel;
import com.vellalor.myjustice.model.GADCustomModel;
import com.vellalor.myjustice.model.GlossaryCustomModel;
import com.vellalor.myjustice.model.LawOfficeCustomModel;
import com.vellalor.myjustice.model.LawyerCustomModel;
import com.vellalor.myjustice.model.LikeModel;
import com.vellalor.myjustice.model.OrganizationCustomModel;
import com.vellalor.myjustice.model.PoliceCustomModel;
import com.vellalor.myjustice.model.SocialWelfareDirectoryCustomModel;
import com.vellalor.myjustice.model.SocialWelfareModel;
import com.vellalor.myjustice.model.TelePoliticCustomModel;
import com.vellalor.myjustice.model.retrofitModel.HelpNewRetroModel;
import com.vellalor.myjustice.model.retrofitModel.RightNewRetroModel;
import com.vellalor.myjustice.model.retrofitModel.aboutus.AboutUsDetail;
import com.vellalor.myjustice.model.retrofitModel.aboutus.AboutUsIDModel;
import com.vellalor.myjustice.model.retrofitModel.acknowledgement.AcknowledgementDetail;
import com.vellalor.myjustice.model.retrofitModel.acknowledgement.AcknowledgementIDModel;
import com.vellalor.myjustice.model.retrofitModel.disclaimer.DisclaimerDetail;
import com.vellalor.myjustice.model.retrofitModel.disclaimer.DisclaimerIDModel;
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedCategoryResponse;
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel;
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedResultModel;
import com.vellalor.myjustice.model.retrofitModel.termsandconditions.TermsAndConditionsIDModel;
import com.vellalor.myjustice.model.retrofitModel.termsandconditions.TermsAndConditionsModel;

import androidx.core.content.ContextCompat;

import com.readystatesoftware.chuck.ChuckInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RetrofitClient {

    public interface ApiService {
        /**
         * Paging uses "page" in lower case here, while the category variants below use "Page"; the
         * name is sent exactly as written.
         */
        @GET("newsfeedposted/getlist")
        Call<NewsFeedResultModel> getNewsFeed(@Query("OrganizationID") int organizationId,
                                              @Query("Keyword") String keyword,
                                              @Query("page") int page,
                                              @Query("pageSize") int pageSize,
                                              @Query("language") String language);

        @GET("newsfeedposted/getlistbycategory")
        Call<NewsFeedResultModel> getNewsFeedByCategory(@Query("OrganizationID") int organizationId,
                                              @Query("Keyword") String keyword,
                                              @Query("Page") int page,
                                              @Query("pageSize") int pageSize,
                                              @Query("language") String language,
                                              @Query("category_id") int category_id);
        /**
         * Same path as getNewsFeedByCategory but without category_id, so the request carries no
         * category parameter.
         */
        @GET("newsfeedposted/getlistbycategory")
        Call<NewsFeedResultModel> getNewsFeedListByCategory(@Query("OrganizationID") int organizationId,
                                              @Query("Keyword") String keyword,
                                              @Query("Page") int page,
                                              @Query("pageSize") int pageSize,
                                              @Query("language") String language );
        @GET("newsfeedposted/getnewsfeeddetailbyid")
        Call<NewsFeedModel> getNewsFeedDetailById(@Query("language") String language ,
                                                  @Query("OrganizationID") int organizationId,
                                                  @Query("UniqueKey") String id);

        /**
         * The LikeModel is serialized to a JSON body by Gson, and the response body is parsed as a
         * single Integer.
         */
        @POST("newsfeedposted/react")
        Call<Integer> reactNewsFeed(@Body LikeModel likeObj);


        @GET("newsfeedposted/getcategories")
        Call<NewsFeedCategoryResponse> getNewsFeedCategories(@Query("language") String language,
                                                                     @Query("OrganizationID") int organizationId);


        ///////Help and Right start//////////
        @GET("help/getallLannPyaHelp")
        Call<ArrayList<HelpNewRetroModel>> getAllHelp();

        /**
         * getRights and getRightsList issue the identical request and return the same type.
         */
        @GET("right/getallLannPyaRight")
        Call<ArrayList<RightNewRetroModel>> getRights();

        @GET("right/getallLannPyaRight")
        Call<ArrayList<RightNewRetroModel>> getRightsList();

        ///////Help and Right end//////////


        ///////CSO start//////////
        @GET("CSOsDirectory/GetCSOList")
        Call<OrganizationCustomModel> getCsoList (@Query("OrganizationID") int organizationId,
                                                  @Query("page") int page,
                                                  @Query("state") String state,
                                                  @Query("township") String township,
                                                  @Query("Keyword") String keyword,
                                                  @Query("category") String category,
                                                  @Query("subcategory") String subcategory
                                                  );
        ///////CSO end//////////


        @GET("GADDirectory/getlist")
        Call<GADCustomModel> getGadDirectory(@Query("OrganizationID") int organizationId,
                                             @Query("page") int page,
                                             @Query("pageSize") int pageSize,
                                             @Query("state") String state,
                                             @Query("township") String township);


        /**
         * Returns a bare JSON array of strings and takes no paging parameters.
         */
        @GET("specCategory/getall")
        Call<ArrayList<String>> getSpecCategories();


        /**
         * The search text goes out as FilterName, not Keyword as in the CSO list.
         */
        @GET("LawyerDirectory/GetLDList")
        Call<LawyerCustomModel> getLawyerList(@Query("OrganizationID") int organizationId,
                                              @Query("page") int page,
                                              @Query("FilterName") String keyword,
                                              @Query("state") String state,
                                              @Query("township") String township,
                                              @Query("speciality") String speciality);

        /**
         * ID, capitalised, selects one lawyer; the result type differs from the list's
         * LawyerCustomModel.
         */
        @GET("LawyerDirectory/GetLDDetail")
        Call<CompleteLawyerModel> getLawyerDetail(@Query("ID") int id);


        ///////TelePhone Directory and Social Welfare Directory start//////////
        @GET("TelePolitics/getall")
        Call<TelePoliticCustomModel> getTelePolitics(@Query("OrganizationID") int organizationId,
                                                     @Query("page") int page );

        /**
         * Same query shape as getGadDirectory: organization, page, page size, then state and
         * township filters.
         */
        @GET("SocialWelfareDirectory/getlist")
        Call<SocialWelfareDirectoryCustomModel> getSocialWelfareDirectory(@Query("OrganizationID") int organizationId,
                                              @Query("page") int page,
                                              @Query("pageSize") int pageSize,
                                              @Query("state") String state,
                                              @Query("township") String township);

        /**
         * Detail lookups such as this one take only the record ID, with no organization or
         * language.
         */
        @GET("SocialWelfareDirectory/GetDetail")
        Call<SocialWelfareModel> getSocialWelfareDetail(@Query("ID") int id);


        ///////TelePhone Directory and Social Welfare Directory end//////////



        ///////Police Station and Law Office Start//////////
        @GET("PoliceStation/GetPSList")
        Call<PoliceCustomModel> getPoliceStations(@Query("page") int page,
                                                  @Query("state") String state,
                                                  @Query("township") String township);

        /**
         * Unlike the police station and court lists, this one is scoped by OrganizationID; none of
         * the three takes a page size.
         */
        @GET("lawofficedirectory/getofficelist")
        Call<LawOfficeCustomModel> getLawOfficeList(@Query("OrganizationID") int organizationId,
                                          @Query("page") int page,
                                          @Query("state") String state,
                                          @Query("township") String township);


        ///////Police Station and Law Office end//////////

        ///////Court start//////////
        @GET("Court/GetCourtList")
        Call<CourtCustomModel> getCourtList(@Query("page") int page,
                                            @Query("state") String state,
                                            @Query("township") String township);
        ///////Court end//////////

        ///////Glossary start//////////
        @GET("glossary/getall")
        Call<GlossaryCustomModel> getGlossary(@Query("OrganizationID") int organizationId,
                                        @Query("page") int page,
                                        @Query("pageSize") int pageSize,
                                        @Query("language") String language);
        ///////Glossary ends//////////


        ///////Category start//////////
        @GET("Category/GetCategory")
        Call<ArrayList<CategoryModel>> getCategories(@Query("OrganizationID") int organizationId);


        ///////Category ends//////////

        @GET("AboutUs/getAboutUsList")
        Call<AboutUsIDModel> getAboutUsList(@Query("OrganizationID") int organizationId,
                                            @Query("Page") int page);

        /**
         * Detail lists take a parent ID plus a language sent as "lang", whereas the news feed and
         * glossary calls name it "language".
         */
        @GET("AboutUsDetail/GetList")
        Call<List<AboutUsDetail>> getAboutUsDetails(@Query("AboutUsID") int aboutUsId,
                                                    @Query("lang") String lang);

        /**
         * DisclaimerType is the only extra filter among these list calls; its value is passed
         * through as given.
         */
        @GET("Disclaimer/getDisclaimerList")
        Call<DisclaimerIDModel> getDisclaimerList(@Query("OrganizationID") int organizationId,
                                            @Query("Page") int page,
                                            @Query("DisclaimerType") String DisclaimerType);

        @GET("DisclaimerDetail/GetList")
        Call<List<DisclaimerDetail>> getDisclaimerDetails(@Query("DisclaimerID") int disclaimerID,
                                                    @Query("lang") String lang);

        @GET("Acknowledgement/getAcknowledgementList")
        Call<AcknowledgementIDModel> getAcknowledgementList(@Query("OrganizationID") int organizationId,
                                            @Query("Page") int page);

        @GET("AcknowledgementDetail/GetList")
        Call<List<AcknowledgementDetail>> getAcknowledgementDetails(@Query("AcknowledgementID") int acknowledgementID,
                                                          @Query("lang") String lang);

        @GET("TermAndCondition/getTermAndConditionList")
        Call<TermsAndConditionsIDModel> getTermsAndConditionList(@Query("OrganizationID") int organizationId,
                                            @Query("Page") int page);

        /**
         * Unlike the other detail calls here, this one returns a single object rather than a List,
         * and its ID parameter is lower-case "id".
         */
        @GET("TermAndCondition/getTermAndConditionDetail")
        Call<TermsAndConditionsModel> getTermsAndConditionDetail(@Query("id") int id,
        @Query("lang") String lang);

    }

    /**
     * Created lazily on the first getService call and reused while the base URL setting stays the
     * same.
     */
    private static ApiService service;
    /**
     * Base URL the current service was built with; compared on each getService call to decide
     * whether to rebuild.
     */
    private static String serviceBaseUrl;
    /**
     * One Cache object is kept for the life of the process and reused by every rebuilt client,
     * since OkHttp does not allow two Cache instances to use the same directory at once.
     */
    private static Cache cache;

    /**
     * The base URL is the system property myjustice.api.url (default https://backend.example/api/),
     * read on every call; the service is rebuilt when it changes. Only the building call's context
     * is used, to locate the cache directory.
     */
    public static ApiService getService(final Context context) {
        // Retrofit rejects a base URL that does not end in "/", and relative paths such as
        // "glossary/getall" are appended after its last "/".
        String baseUrl = System.getProperty("myjustice.api.url", "https://backend.example/api/");
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            // Registered as a network interceptor, it runs only for responses actually fetched
            // from the server, not for cache hits, and overwrites whatever Cache-Control header
            // the server sent.
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // 60 * 5 = 300 seconds; a stored response younger than this is served from
                    // disk without a network request.
                    int maxAge = 60 * 5; // read from cache for 5 minutes even if there is internet connection

                    // The request goes out unchanged; only the response headers are altered, and
                    // those are what the cache reads when deciding whether to store the response.
                    Response originalResponse = chain.proceed(chain.request());

                    return originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .build();
                }
            };
            // 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts older entries once the directory
            // exceeds this.
            final long cacheSize = 10 * 1024 * 1024; // 10MB
            final File cacheDir = new File(context.getCacheDir(), "responses");
            // Only the first build creates the cache, so the directory and size computed on later
            // rebuilds go unused.
            if (cache == null) {
                cache = new Cache(cacheDir, cacheSize);
            }

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            builder.addNetworkInterceptor(interceptor);
            // ChuckInterceptor is added as an application interceptor, so it sees every call,
            // including those answered from the cache.
            builder.addInterceptor(new ChuckInterceptor(context));
            builder.cache(cache);
            // Write and read timeouts are 60 seconds each; the connect timeout stays at OkHttp's
            // default.
            builder.writeTimeout(60, TimeUnit.SECONDS);
            builder.readTimeout(60, TimeUnit.SECONDS);

            OkHttpClient client = builder.build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks on the main thread, as Retrofit does on Android (not on a JVM host).
                    .callbackExecutor(ContextCompat.getMainExecutor(context))
                    .build();
            // retrofit.create builds a proxy that turns each annotated ApiService method into a
            // Call sent through this client.
            service = retrofit.create(ApiService.class);
            // Stored last, after the new service exists, so a failure while building leaves the
            // old URL in place and forces another attempt on the next call.
            serviceBaseUrl = baseUrl;
        }

        return service;
    }
}
