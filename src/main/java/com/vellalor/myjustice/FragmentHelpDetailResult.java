package com.vellalor.myjustice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;
import com.vellalor.myjustice.model.realmModel.HelpDetailNewModel;

public class FragmentHelpDetailResult extends Fragment {
    /**
     * Set in bindData from the arguments and read later by the click handlers and log calls.
     */
    HelpDetailNewModel helpDetail;

    @BindView(R.id.wv_content)
    WebView wv_content;
    @BindView(R.id.card_what_you_can_do)
    CardView card_what_you_can_do;
    @BindView(R.id.card_what_happen_next)
    CardView card_what_happen_next;
    @BindView(R.id.card_get_help)
    CardView card_get_help;
    @BindView(R.id.txt_what_you_can_do)
    MyanTextView txt_what_you_can_do;
    @BindView(R.id.txt_what_happen_next)
    MyanTextView txt_what_happen_next;
    @BindView(R.id.txt_get_help)
    MyanTextView txt_get_help;

    private StringBuilder contentBuilder;
    private AppPreferences langPrefs;
    private Handler handler;
    private Tracker tracker;



    /**
     * Shows or hides this fragment's "what happens next" card according to the flag in the host's
     * broadcast.
     */
    private final BroadcastReceiver pageEndReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getExtras() is null when the Intent has no extras, and then this line throws. The
            // host's sender always adds the status extra.
            boolean isEnd = intent.getExtras().getBoolean("com.vellalor.myjustice.pagerend.status");
            if (isEnd) {
                card_what_happen_next.setVisibility(View.GONE);
            } else {
                card_what_happen_next.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * The order matters. Binding must come before bindData, which uses the views, and langPrefs
     * must be set before bindData, which reads the language. The tracker requires the application
     * context to be MyJusticeApp.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_detail_result, container, false);
        ButterKnife.bind(this, view);
        langPrefs = new AppPreferences(getContext());
        tracker = ((MyJusticeApp) getContext().getApplicationContext()).getTracker();
        bindData();
        // The initial state comes from the host's current page, because the broadcast only arrives
        // on later page changes.
        if (((FragmentHelpDetailActivity) getActivity()).isLastPage()) {
            card_what_happen_next.setVisibility(View.GONE);
        } else {
            card_what_happen_next.setVisibility(View.VISIBLE);
        }
        card_what_happen_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View unused) {
                ((FragmentHelpDetailActivity) getActivity()).nextPage();
                // The event label is the entry's ID, so analytics can tell which entry's card was
                // clicked.
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("HelpDetailScreen")
                        .setAction("FragmentHelpDetail.WhatHappenNext.Button.Click")
                        .setLabel(String.valueOf(helpDetail.getID())).
                                build());

            }
        });
        card_what_you_can_do.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View unused) {
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("HelpDetailScreen")
                        .setAction("FragmentHelpDetail.WhatYouCanDo.Button.Click")
                        .setLabel(String.valueOf(helpDetail.getID())).
                                build());

                Intent intent = new Intent(getContext(), WhatYouCanDoActivity.class);
                // Passes the entry's localized "what you can do" text to the next screen under the
                // key "data".
                intent.putExtra("data", helpDetail.getEngOrMyanOrShanYouCanDo());
                startActivity(intent);


            }
        });
        Log.d("MMM", "onCreateView: WhatYouCanDo ::::" + helpDetail.getYonCanDo());
        card_get_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View unused) {
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("HelpDetailScreen")
                        .setAction("FragmentHelpDetail.GetHelp.Button.CLick")
                        .setLabel("Get Help").
                                build());
                // This card opens GetHelpActivity with no extras, and its event label is a fixed
                // string rather than the entry ID.
                Intent intent = new Intent(getContext(), GetHelpActivity.class);
                startActivity(intent);
            }
        });


        // This client replaces the plain WebViewClient set in bindData. bindData has already run,
        // so this is the client in effect for link taps.
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.d("DetailResult", url);

                if (url.contains("www.")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {

                    // Internal links end in ".../right/<id>" and open that right's detail
                    char[] charArray = url.toCharArray();

                    StringBuilder sbr = new StringBuilder();
                    for (char c : charArray) {
                        if (!String.valueOf(c).equals(":") && !String.valueOf(c).equals("/")) {
                            sbr.append(c);
                        } else {
                            sbr.append(" ");
                        }
                    }
                    // split drops trailing empty tokens, so a URL ending in '/' is judged by the
                    // segments before it.
                    String[] data = sbr.toString().split(" ");

                    // This needs at least two tokens. A non-numeric final token makes parseInt
                    // throw NumberFormatException.
                    if (data[data.length - 2].equals("right")) {
                        Intent intent = new Intent(getActivity(), HtmlContentDetailViewActivity.class);
                        intent.putExtra("rightId", Integer.parseInt(data[data.length - 1]));
                        startActivity(intent);
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }


                }


                // Returning true for every URL stops the WebView from loading any link itself.
                return true;

            }
        });

        return view;
    }


    /**
     * Reads the entry, prepares the WebView, loads the built HTML, and sets the three card
     * captions for the current language.
     */
    private void bindData() {
        handler = new Handler();
        // The arguments must hold a parcelable under "result". Otherwise helpDetail is null and
        // the log call below throws.
        helpDetail = getArguments().getParcelable("result");
        Log.d("MM", "setData: WhatYOuCanDo:: " + helpDetail.getYonCanDo());

        contentBuilder = new StringBuilder();
        wv_content.setWebChromeClient(new WebChromeClient());
        wv_content.setWebViewClient(new WebViewClient());

        // The cache and history are cleared before loading, so no earlier entry's page or back
        // history carries over into this WebView.
        wv_content.clearCache(true);
        wv_content.clearHistory();
        // JavaScript is enabled so the page's bundled jquery, bootstrap and app.js scripts can
        // run.
        wv_content.getSettings().setJavaScriptEnabled(true);
        wv_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        contentBuilder.append(helpDetail.getEngOrMyanOrShanYourRight());

        // The localized title and body are inserted into the page as HTML.
        loadHtml(helpDetail.getEngOrMyanOrShanTitle(), contentBuilder.toString());

        String skin = langPrefs.getLanguageName();
        // The "en", "mn", "my" and "kar" cases all set the same text keys the same way. Only "shn"
        // passes FontManager's typeface. Any other code leaves the captions as they are, and a
        // null language name throws NullPointerException here.
        switch (skin) {
            case "en":
                txt_what_you_can_do.setMyanmarText(TextResolver.getText(getContext(), "TEXT_WHAT_YOU_CAN_DO_LINES"));
                txt_what_happen_next.setMyanmarText(TextResolver.getText(getContext(), "TEXT_WHAT_HAPPEN_NEXT_LINES"));
                txt_get_help.setMyanmarText(TextResolver.getText(getContext(), "TEXT_GET_HELP_LINES"));
                break;
            case "mn":
                txt_what_you_can_do.setMyanmarText(TextResolver.getText(getContext(), "TEXT_WHAT_YOU_CAN_DO_LINES"));
                txt_what_happen_next.setMyanmarText(TextResolver.getText(getContext(), "TEXT_WHAT_HAPPEN_NEXT_LINES"));
                txt_get_help.setMyanmarText(TextResolver.getText(getContext(), "TEXT_GET_HELP_LINES"));
                break;

            case "my":
                txt_what_you_can_do.setMyanmarText(TextResolver.getText(getContext(), "TEXT_WHAT_YOU_CAN_DO_LINES"));
                txt_what_happen_next.setMyanmarText(TextResolver.getText(getContext(), "TEXT_WHAT_HAPPEN_NEXT_LINES"));
                txt_get_help.setMyanmarText(TextResolver.getText(getContext(), "TEXT_GET_HELP_LINES"));
                break;
            case "kar":
                txt_what_you_can_do.setMyanmarText(TextResolver.getText(getContext(), "TEXT_WHAT_YOU_CAN_DO_LINES"));
                txt_what_happen_next.setMyanmarText(TextResolver.getText(getContext(), "TEXT_WHAT_HAPPEN_NEXT_LINES"));
                txt_get_help.setMyanmarText(TextResolver.getText(getContext(), "TEXT_GET_HELP_LINES"));
                break;
            case "shn":
                txt_what_you_can_do.setMyanmarTextWithFont(TextResolver.getText(getContext(), "TEXT_WHAT_YOU_CAN_DO_LINES"), true, FontManager.getInstance(getContext()).getTypeface());
                txt_what_happen_next.setMyanmarTextWithFont(TextResolver.getText(getContext(), "TEXT_WHAT_HAPPEN_NEXT_LINES"), true, FontManager.getInstance(getContext()).getTypeface());
                txt_get_help.setMyanmarTextWithFont(TextResolver.getText(getContext(), "TEXT_GET_HELP_LINES"), true, FontManager.getInstance(getContext()).getTypeface());

                break;
        }
    }

    /**
     * Builds a full HTML page and loads it into wv_content. The title and content are inserted
     * as-is, so any markup in them is rendered. The language's font family is applied to every
     * element and to the modal paragraph with id "modelContent".
     */
    private void loadHtml(String title, String content) {

        String buttonHtml = "<div id=\"myModal\" class=\"modal\"><div class=\"modal-content\"><div style = \"text-align:right;\"><span class=\"close\">&times;</span></div><p class = \"" + getFontFamily() + "\" id = \"modelContent\"></p></div></div>";

        String html = "<!DOCTYPE html><html lang=\"en\"><head>" +
                "<meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<link rel=\"stylesheet\" href=\"html/style.css\">" +
                "<link rel=\"stylesheet\" href=\"html/bootstrap.css\">" +

                "<style type = \"text/css\"> *{ font-family: " + getFontFamily() + "; } </style>" +

                "<script src=\"html/jquery.js\"></script>" +
                "<script src=\"html/bootstrapjs.js\"></script>" +
                "<script src=\"html/app.js\"></script>" +
                "<title></title></head><body><div style = \"padding: 10px;\">" +
                "<h4>" + title + "</h4>" +
                content +
                buttonHtml +
                "</div></body></html>";

        // The asset base URL makes the relative "html/..." style and script paths resolve to files
        // under the app's assets.
        wv_content.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    /**
     * Maps the stored language code to the CSS font family name used in loadHtml. "en" and any
     * unknown code fall back to "myanmarfont".
     */
    private String getFontFamily() {

        switch (langPrefs.getLanguageName()) {
            case "my":
                return "myanmarfont";

            case "mn":
                return "monfont";

            case "shn":
                return "shannfont";

            case "kar":
                return "kayinfont";

            case "en":
            default:
                return "myanmarfont";

        }
    }

    /**
     * Unregistering here pairs with the registration in onResume, so the receiver is registered
     * only while the fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        getContext().unregisterReceiver(pageEndReceiver);
    }

    /**
     * While registered, the receiver gets every page-end broadcast the host sends.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter pageEndIntentFilter = new IntentFilter("com.vellalor.myjustice.pagerend.intent");
        getContext().registerReceiver(pageEndReceiver, pageEndIntentFilter);
    }

}
