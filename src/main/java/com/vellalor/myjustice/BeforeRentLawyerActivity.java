/*
 * Shows a lawyer FAQ in a WebView, with a toolbar title and a button whose texts come from
 * TextResolver in the saved language. initViews first runs setupViews, which creates the language
 * preferences and the analytics tracker and configures the WebView. It then switches on the
 * language name to set both texts and load the page. loadHtml wraps the HTML from
 * getEnglishContent in a page that links scripts and stylesheets from the app assets and uses the
 * font chosen by getFontName. The button logs an analytics event and opens
 * LawyerStateTownshipActivity, and onCreate colours the status bar after the base class setup.
 */
package com.vellalor.myjustice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;

/**
 * Fills in the BaseActivity hooks getLayoutId and initViews and adds one status bar step to
 * onCreate; all state lives in the bound views plus the preferences and tracker fields.
 */
public class BeforeRentLawyerActivity extends BaseActivity {

    /**
     * ButterKnife assigns these four view fields from the layout by id when binding runs. Until
     * then they are null, so every method below that touches a view relies on binding having
     * happened first.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;

    /**
     * Holds the FAQ page. Its clients and settings are set in setupViews, and its content comes
     * from loadHtml.
     */
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Its label is set per language in initViews, and its click listener is attached in
     * setupViews.
     */
    @BindView(R.id.btn_rent)
    MyanButton btn_rent;

    /**
     * Assigned only in setupViews and read by initViews and getFontName, so neither may run before
     * setupViews.
     */
    private AppPreferences languagePrefs;

    /**
     * Kept as a field so the click listener can send its event through the same tracker that sent
     * the screen view.
     */
    private Tracker tracker;

    @Override
    protected int getLayoutId() {
        // Names the layout that holds toolbar, toolbar_text, webview and btn_rent; the ids bound
        // above must exist in it.
        return R.layout.activity_before_rent_lawyer;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must come before the switch, because this call assigns languagePrefs and the switch
        // reads it at once; swapping the order would throw a NullPointerException.
        setupViews();
        // Switching on a String calls hashCode() on it, so a null language name throws here
        // instead of reaching the default branch. Every branch uses the same two text keys and the
        // FAQ page, which the app holds in English only; "shn" differs in how the text is drawn.
        switch (languagePrefs.getLanguageName()) {
            // The first four cases are identical: they set the toolbar title and button label with
            // setMyanmarText from the same two keys and load the same page.
            case "en":
                toolbar_text.setMyanmarText(TextResolver.getText(this, "TEXT_BEFORE_RENT_LAWYER"));
                btn_rent.setMyanmarText(TextResolver.getText(this,"TEXT_BTN_LAWYER_RENT"));
                loadHtml(getEnglishContent());
                break;
            case "my":
                toolbar_text.setMyanmarText(TextResolver.getText(this, "TEXT_BEFORE_RENT_LAWYER"));
                btn_rent.setMyanmarText(TextResolver.getText(this,"TEXT_BTN_LAWYER_RENT"));
                loadHtml(getEnglishContent());
                break;
            case "kar":
                toolbar_text.setMyanmarText(TextResolver.getText(this, "TEXT_BEFORE_RENT_LAWYER"));
                btn_rent.setMyanmarText(TextResolver.getText(this,"TEXT_BTN_LAWYER_RENT"));
                loadHtml(getEnglishContent());
                break;
            case "mn":
                toolbar_text.setMyanmarText(TextResolver.getText(this, "TEXT_BEFORE_RENT_LAWYER"));
                btn_rent.setMyanmarText(TextResolver.getText(this,"TEXT_BTN_LAWYER_RENT"));
                loadHtml(getEnglishContent());
                break;
            case "shn":
                // Shan text is drawn with the dedicated typeface
                toolbar_text.setMyanmarTextWithFont(TextResolver.getText(this, "TEXT_BEFORE_RENT_LAWYER"),true, FontManager.getInstance(getApplicationContext()).getTypeface());
                btn_rent.setMyanmarTextWithFont(TextResolver.getText(this,"TEXT_BTN_LAWYER_RENT"),true, FontManager.getInstance(getApplicationContext()).getTypeface());
                // The page text stays English here as in every branch; only the font from
                // getFontName changes, to shannfont for this case.
                loadHtml(getEnglishContent());
                break;
            // Any language name not matched above leaves toolbar_text and btn_rent without text
            // from this method and never calls loadHtml, so the WebView shows nothing.
            default:
                break;
        }
    }

    /**
     * Sets up the toolbar, analytics, preferences, WebView and button listener. initViews depends
     * on every part of it, and on languagePrefs above all.
     */
    private void setupViews() {
        setSupportActionBar(toolbar);
        // Blanks the action bar's own title so it does not draw a second title beside
        // toolbar_text; the up arrow is enabled next.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The cast requires the manifest's application class to be MyJusticeApp; any other class
        // throws ClassCastException here.
        MyJusticeApp application = (MyJusticeApp) getApplication();

        tracker = application.getTracker();
        // The screen name is set on the tracker before the screen view is built, so that hit and
        // any later hits from this tracker carry it.
        tracker.setScreenName("BeforeRentLawyerScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .build());

        // Reads the stored language through a new AppPreferences bound to this activity. It is
        // created here, not in a field initializer, because the activity context must exist first.
        languagePrefs = new AppPreferences(this);

        // Setting a WebViewClient makes navigation, such as the FAQ's table-of-contents links,
        // stay inside this WebView instead of going to another app. The WebChromeClient handles
        // browser UI requests such as JavaScript dialogs.
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        // Passing true also removes disk-cached files, so the page and its asset files are loaded
        // fresh each time this screen starts. Clearing history removes earlier pages from the
        // WebView's back list.
        webview.clearCache(true);
        webview.clearHistory();
        // JavaScript must be on for the linked jquery.js, bootstrapjs.js and app.js to run;
        // without it only the static HTML and CSS apply.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Each click logs an analytics event first and then starts the next screen, so a failed
        // send does not block navigation unless it throws.
        btn_rent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category matches the screen name set above, and the action and label
                // identify this button in the analytics reports.
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("BeforeRentLawyerScreen")
                        .setAction("BeforeLawyerRent.rentButton.click")
                        .setLabel("Rent Button")
                        .build());
                // The intent only names the target class. startActivity here belongs to the
                // enclosing activity, so the new screen goes on this task and Back returns to this
                // one.
                Intent intent = new Intent(getApplicationContext(),LawyerStateTownshipActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Maps the language name to a font name that serves both as the CSS font-family for every
     * element and as the class of the modal paragraph. For example, "kar" gives kayinfont; "en",
     * "my" and any other unmatched name give myanmarfont.
     */
    private String getFontName() {
        // Each branch reads getLanguageName again. A null name throws NullPointerException at
        // equals instead of reaching the final else.
        if (languagePrefs.getLanguageName().equals("shn")) {
            return "shannfont";
        } else if (languagePrefs.getLanguageName().equals("mn")) {
            return "monfont";
        } else if (languagePrefs.getLanguageName().equals("kar")) {
            return "kayinfont";
        } else {
            return "myanmarfont";
        }
    }

    // Wraps the content in a page using the bundled assets and the language font
    private void loadHtml(String content) {

        // Builds a modal block with a close mark and an empty paragraph with id modelContent,
        // styled with the language font class. Nothing in this class fills that paragraph, so any
        // content there has to come from the page's scripts.
        String codesHtml = "<div id=\"myModal\" class=\"modal\">" +
                "<div class=\"modal-content\">" +
                "<div style = \"text-align:right;\"><span class=\"close\">&times;</span></div>" +
                "<p class = \"" + getFontName() + "\" id = \"modelContent\"></p>" +
                "</div>" +
                "</div>";

        // The head links style.css, then an inline rule setting font-family on every element, then
        // bootstrap.css. Per the CSS cascade, the inline rule wins over equally specific rules in
        // style.css, but more specific bootstrap rules can still override it. The body puts the
        // caller's content first, then the modal markup, inside one padded div.
        String html =
                "<!DOCTYPE html>" +
                        "<html lang=\"en\">" +
                        "<head>" +
                        "<meta charset=\"utf-8\">" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                        "<link rel=\"stylesheet\" href=\"html/style.css\">" +
                        "<style type = \"text/css\"> *{ font-family: " + getFontName() + "; } </style>" +
                        "<link rel=\"stylesheet\" href=\"html/bootstrap.css\">" +
                        "<script src=\"html/jquery.js\"></script>" +
                        "<script src=\"html/bootstrapjs.js\"></script>" +
                        "<script src=\"html/app.js\"></script>" +
                        "<title></title>" +
                        "</head>" +
                        "<body>" +
                        "<div style = \"padding: 10px;\">" +
                        content +
                        codesHtml +
                        "</div>" +
                        "</body>" +
                        "</html>";

        // The asset base URL makes the relative links resolve inside the app's assets, so
        // html/style.css is read from assets/html/style.css. The same base lets the in-page #_Toc
        // anchors jump within the document. A null history URL leaves the back list empty.
        webview.loadDataWithBaseURL("file:///android_asset/",
                html, "text/html", "UTF-8", null);
    }

    /**
     * Colours the status bar with colorPrimary. The translucent flag is cleared and the
     * draw-backgrounds flag added first, because setStatusBarColor has no visible effect while the
     * window is translucent or does not draw the system bar backgrounds.
     */
    private void setupStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The base class setup runs first, and the window flags are changed right after it, still
        // within onCreate.
        super.onCreate(savedInstanceState);
        setupStatusBar();
    }

    private String getEnglishContent() {
        // One HTML string: a table of contents whose href targets match the a-name anchors placed
        // before each question. The ordered lists carry start values so numbering runs on across
        // groups. The first list holds questions 1 to 6, start 7 covers 7 to 9, start 10 covers 10
        // to 12, start 13 covers 13 to 16, and start 17 covers 17 and 18. Curly quotes and
        // apostrophes are written as unicode escapes, which loadHtml sends as UTF-8.
        String content = "<p><strong>Frequently Asked Questions (FAQ)</strong></p>" +
                "<p><strong>What to expect from a lawyer</strong></p>" +
                "<p>Table of Contents</p>" +
                "<p><a href=\"#_Toc523181300\">Introduction</a></p>" +
                "<ol>    " +
                "<li><a href=\"#_Toc523181301\"> What is a lawyer? </a></li>" +
                "    <li><a href=\"#_Toc523181302\"> Can I use the LannPya app instead of a lawyer?</a></li>" +
                "    <li><a href=\"#_Toc523181303\"> What is the difference between Higher Grade Pleader and Advocate?</a></li>" +
                "    <li><a href=\"#_Toc523181304\"> How can a lawyer help me with my situation?</a></li>" +
                "    <li><a href=\"#_Toc523181305\"> What is a paralegal?</a></li>" +
                "    <li><a href=\"#_Toc523181306\"> What are my rights to a lawyer as a person charged with a crime? </a></li>" +
                "</ol>" +
                "<p><a href=\"#_Toc523181307\">Finding a lawyer </a></p>" +
                "<ol start=\"7\">" +
                "    <li><a href=\"#_Toc523181308\"> How can I find a lawyer? </a></li>" +
                "    <li><a href=\"#_Toc523181309\"> When should I get a lawyer? </a></li>    " +
                "<li><a href=\"#_Toc523181310\"> Should I hire the same lawyer as my co-accused? </a></li>" +
                "</ol>" +
                "<p><a href=\"#_Toc523181311\">Duties and responsibilities of a lawyer....</a></p>" +
                "<ol start=\"10\">" +
                "    <li><a href=\"#_Toc523181312\"> What are the duties and responsibilities of a lawyer? </a></li>" +
                "    <li><a href=\"#_Toc523181313\"> What is a lawyer\u2019s duty to maintain confidentiality?</a></li>" +
                "    <li><a href=\"#_Toc523181314\"> What is a conflict of interest?</a></li>" +
                "</ol>" +
                "<p><a href=\"#_Toc523181315\">Meeting with your lawyer</a></p>" +
                "<ol start=\"13\">" +
                "    <li><a href=\"#_Toc523181316\"> What can I expect from my lawyer?</a></li>" +
                "    <li><a href=\"#_Toc523181317\"> How should I prepare to meet my lawyer?</a></li>    " +
                "<li><a href=\"#_Toc523181318\"> What should I say to my lawyer?</a></li>   " +
                " <li><a href=\"#_Toc523181319\"> What is a power of attorney?</a></li>" +
                "</ol>" +
                "<p><a href=\"#_Toc523181320\">Problems with your lawyer</a></p>" +
                "<ol start=\"17\">" +
                "    <li><a href=\"#_Toc523181321\"> What if my lawyer does not communicate with me?</a></li>  " +
                "  <li><a href=\"#_Toc523181322\"> Can I file a complaint against my lawyer?</a></li>" +
                "</ol>" +
                "<p>    <a name=\"_Toc523181300\"></a></p>" +
                "<p><strong>Introduction</strong><strong></strong></p>" +
                "<p><a name=\"_Toc523181301\"></a><strong>1. What is a lawyer?</strong></p>" +
                "<ul>    " +
                "<li>A lawyer is a qualified professional who can guide you through the legal process so that you can make informed legal decisions.</li>    " +
                "<li>A lawyer may also represent you in legal documents, proceedings, and other matters related to the law.</li>    " +
                "<li>A lawyer may not act as a broker. Lawyers who engage in bribery or other attempts to unlawfully influence the legal process may lose their license to practice and face criminal charges due to misconduct.</li>    " +
                "<li>In Myanmar, there are two main categories of lawyer: Higher Grade Pleader and Advocate. For more information see Question 3: What is the difference between Higher Grade Pleader and Advocate?</li>" +
                "</ul>" +
                "<p>    <a name=\"_Toc523181302\"></a><strong>2. Can I use the LannPya app instead of a lawyer?</strong></p>" +
                "<ul>" +
                "    <li>This app provides only general legal information. An individual\u2019s rights and responsibilities may vary depending on the type of case and the specific factual circumstances.</li>    " +
                "<li>This app cannot replace a lawyer because does not, and cannot, advise the user on the best options to take nor inform the user of likely outcomes.        <ul>" +
                "            <li>A lawyer is expected to apply the law to the specific facts of a client\u2019s case and advice on the best actions to take and likely outcomes. Only a qualified lawyer should provide you with such legal advice.</li>" +
                "            <li>You may also need a lawyer to directly represent you in court proceedings.</li>" +
                "        </ul>" +
                "    </li>" +
                "</ul>" +
                "<p><a name=\"_Toc523181303\"></a><strong>3. What is the difference between Higher Grade Pleader and Advocate? </strong></p>" +
                "<ul>" +
                "    <li> In Myanmar, there are two main categories of lawyer:        <ul>            <li><strong><u>A Higher Grade Pleader </u></strong>is a lawyer who may only practice at the Township and District Court levels and is subject to the Legal Practitioner\u2019s Act (1879).</li>            <li><strong><u>An Advocate </u></strong> is a lawyer who may practice at all levels including the Supreme Court, and is subject to the Bar Council Act (1926) (amended 1989). Some provisions of the Legal Practitioner\u2019s Act (1879) also apply to Advocates.</li>        </ul>    </li>" +
                "</ul>" +
                "<p><a name=\"_Toc523181304\"></a><strong>4. How can a lawyer help me with my situation? </strong></p>" +
                "<ul>    " +
                "<li>A lawyer can help you understand your rights and the law relevant to your situation.</li>    " +
                "<li>A lawyer will advise you on available legal options and their possible consequences.</li>    " +
                "<li>You should hire a lawyer even if you believe you are guilty of the charges against you and wish to plead guilty. A lawyer can help guide you through the process of pleading guilty or facing trial and ensure that your rights are respected.</li>" +
                "</ul>" +
                "<p><a name=\"_Toc523181305\"></a><strong>5. What is a paralegal? </strong></p>" +
                "<ul>    " +
                "<li>Paralegals are persons who have received training in skills such as advocacy and mediation but are not lawyers.</li>    " +
                "<li>Paralegals may provide information on the legal process and available remedies. They may also engage with wide-range of administrative institutions and customary authorities on your behalf.</li>    " +
                "<li>Paralegals may also provide support to qualified lawyers but cannot replace lawyers in all instances. For example, only qualified lawyers should provide you with legal advice and represent you in court proceedings.</li>" +
                "</ul>" +
                "<h2><a name=\"_Toc523181306\"></a></h2>" +
                "<p><strong>6. What are my rights to a lawyer as a person charged with a crime? </strong></p>" +
                "<ul>    " +
                "<li>Every accused person has the right to be defended by a lawyer in criminal proceedings.</li>    " +
                "<li>This includes the right to privately communicate with a lawyer while in detention, including within 24 hours of arrest.</li>    " +
                "<li>If the offence is punishable with death, the State should provide a lawyer for the accused free of charge.</li>" +
                "</ul>" +
                "<p><a name=\"_Toc523181307\"></a><strong>Finding a lawyer</strong></p>" +
                "<p><a name=\"_Toc523181308\"></a><strong>7. How can I find a lawyer? </strong></p>" +
                "<p>Please click the lawyer directory.</p>" +
                "<p><a name=\"_Toc523181309\"></a><strong>8. When should I get a lawyer?</strong></p>" +
                "<ul>    <li>You should retain a lawyer as soon as possible.</li>    " +
                "<li>You have the right to be defended by a lawyer in a criminal case from the moment of arrest.</li>    " +
                "<li>Early legal representation may provide additional benefits, particularly in criminal cases, this includes the dismissing of charges against you, release on bail, and even protection against police misconduct.</li>" +
                "</ul>" +
                "<p><a name=\"_Toc523181310\"></a><strong>9. Should I hire the same lawyer as my co-accused? </strong></p>" +
                "<ul>    " +
                "<li>When more than one person is accused in the same case, it is best that a lawyer represents only one of the co-accused.</li>    " +
                "<li>Even if at first it seems like there is no conflict of interest, one may arise later.        <ul>" +
                "            <li>For example, it may be in the best interest of one co-accused to confess while the other co-accused should pursue trial.</li>" +
                "        </ul>" +
                "    </li>" +
                "</ul>" +
                "<p><a name=\"_Toc523181311\"></a><strong>Duties and responsibilities of a lawyer</strong></p>" +
                "<p><a name=\"_Toc523181312\"></a><strong>10. What are the duties and responsibilities of a lawyer? </strong></p>" +
                "<ul>    " +
                "<li>Your lawyer should do everything possible to represent your interests as a client while abiding by ethical and legal obligations.        <ul>            " +
                "<li>A lawyer must also not lie or otherwise mislead the court, or allow others to do so.</li>            " +
                "<li>A lawyer must not engage in bribery or other corrupt activities.</li>        </ul>    </li></ul>" +
                "<p>For more information regarding lawyer misconduct see also Question 18: Can I file complaint against my lawyer?</p>" +
                "<ul>    " +
                "<li>A lawyer has a duty to study the facts and research the law of each case.        <ul>            " +
                "<li>A lawyer is responsible for applying the law to the specific facts of a client\u2019s case and advising the client on the best actions to take and likely outcomes.</li>            " +
                "<li>When working with children, the lawyer should take the time to explain the legal circumstances using concepts and vocabulary that the child understands as much as possible.</li>        </ul>    </li>" +
                "    <li>In court proceedings, a lawyer is expected to present or examine evidence, to call witnesses on behalf of the client, cross-examine witnesses testifying on behalf of the opposing party, and submit objections where appropriate.        <ul>            <li>A lawyer must also be present at each hearing, secure necessary court documents and provide the client with copies.</li>        </ul>    </li>    <li>A lawyer has a duty to investigate; this includes inspecting evidence, relevant locations, and interviewing witnesses.</li>    <li>A lawyer must reply promptly to communications and keep you updated on your case.</li>    <li>A lawyer must also keep information and communications confidential.See Question 11: What is a lawyer\u2019s duty to maintain confidentiality?</li>" +
                "</ul>" +
                "<p><a name=\"_Toc523181313\"></a><strong>11. What is a lawyer\u2019s duty to maintain confidentiality? </strong></p>" +
                "<ul>    " +
                "<li>A lawyer must maintain a client\u2019s confidentiality by securely storing client documents and not disclosing any private communications related to a case between the lawyer and the client.</li>    " +
                "<li>A lawyer cannot be compelled to reveal confidential communications with a client made within the scope of the lawyer\u2019s representation of that client.        <ul>            " +
                "<li>There are very limited exceptions to this rule:                <ul>                    " +
                "<li>Anything you say that furthers an illegal act is not protected.</li>                    " +
                "<li>If you commit a crime after you have secured a lawyer, that lawyer has an obligation to report facts related to the newly committed offence to the authorities.</li>                    " +
                "<li>You may also provide written consent to waive confidentiality. </li>                </ul>            </li>            <li>You should be careful when speaking about your case in circumstances where you may be overheard by people other than your lawyer.</li>            <li>Confidentiality of communication extends to prison visits between a lawyer and a client.</li>            <li>Where relevant communications also made in the presence of an interpreter, or other staff employed by your lawyer to work on your case, may also be considered confidential information and protected by law.                <ul>                    <li>Where possible, you should confirm with your lawyer before initiating any communications you wish to keep confidential in the presence of others.</li>                </ul>            </li>        </ul>    </li></ul>" +
                "<p><a name=\"_Toc523181314\"></a><strong>12. What is a conflict of interest? </strong></p>" +
                "<ul>    " +
                "<li>A conflict of interest is presumed to exist where a lawyer represents parties on both sides of a dispute and is therefore prohibited.        <ul>            <li>A lawyer can only take instruction from the client retained.</li>        </ul>    </li>    <li>Although it is not prohibited under Myanmar law, it is best that a lawyer represent only one person if there are multiple accused persons.        <ul>            <li>Even if at first it seems like there is no conflict of interest, one may arise later. For example, it may be in the best interest of one co-accused to confess while the other co-accused should pursue trial.</li>        </ul>    </li></ul>" +
                "<p><a name=\"_Toc523181315\"></a><strong>Meeting with your lawyer</strong></p>" +
                "<p><a name=\"_Toc523181316\"></a><strong>13. What can I expect from my lawyer?</strong></p>" +
                "<ul>    " +
                "<li>Once you and a lawyer agree that the lawyer will assume responsibility for your case, you should expect the lawyer to provide you with a power of attorney to sign. This is a written contract between you (the client) and the lawyer. The lawyer shall promptly file this agreement with the relevant court.</li>    <li>You should also expect the following from your lawyer:        <ul>            <li>To respond promptly to communications and keep you updated on any developments regarding your case.</li>            <li>Prepare you for each upcoming hearing and to explain what happened after each hearing.</li>            <li>Receive documents related to your case, including case file.                <ul>                    <li>Securely keep all documents and correspondence related to your case in a safe place, including court orders and power of attorney.</li>                </ul>            </li>            <li>If you are in police custody, expect your lawyer to advocate for your immediate release where possible.</li>            <li>Remember that a lawyer\u2019s responsibility is to help you, the client, make an informed choice. A lawyer should be client-centered and take instruction from you.                <ul>                    <li>However, a lawyer may need to explain to the client why certain instructions cannot be followed (for example, there is no legal basis for such instruction, it is against the law).</li>                </ul>            </li>        </ul>    </li></ul>" +
                "<p><a name=\"_Toc523181317\"></a><strong>14. How should I prepare to meet my lawyer? </strong></p>" +
                "<ul>    " +
                "<li>You, or someone on your behalf, should gather any relevant documentation to provide the lawyer.</li>    " +
                "<li>You should prepare questions and concerns that you wish to address in the meeting.</li>    " +
                "<li>You should also prepare to explain the circumstances of your situation in a clear, honest, and logical manner.</li>" +
                "</ul>" +
                "<p><a name=\"_Toc523181318\"></a><strong>15. What should I say to my lawyer? </strong></p>" +
                "<ul>    " +
                "<li>You should ask your lawyer about your rights and responsibilities as well as your legal options.</li>    " +
                "<li>You should ask your lawyer to explain the merits and risks of each legal option that you may practically take so that you can make an informed decision.</li>    " +
                "<li>You should also ask your lawyer if they have a conflict of interest in your case. This includes asking your lawyer if they have represented or are representing a person related to your case, such as potential witnesses.</li>" +
                "</ul>" +
                "<p><a name=\"_Toc523181319\"></a><strong>16. What is a power of attorney?</strong></p>" +
                "<ul>    " +
                "<li>When you agree to allow a lawyer represent you, you must sign a \u201cpower of attorney.\u201d This is a written contract between you (the client) and the lawyer.</li>    " +
                "<li>A lawyer must submit a power of attorney with the court in order to represent you in court proceedings.</li>    " +
                "<li>The power of attorney filed with the court will apply until the proceedings for a case has concluded, or upon the death of the lawyer or client.</li>    " +
                "<li>The court may also grant a request to withdraw a power of attorney when submitted in writing and signed by the client or lawyer.</li>" +
                "</ul>" +
                "<p><a name=\"_Toc523181320\"></a><strong>Problems with your lawyer</strong></p>" +
                "<p><a name=\"_Toc523181321\"></a><strong>17. What if my lawyer does not communicate with me? </strong></p>" +
                "<ul>    " +
                "<li>Lawyers have a responsibility to respond to communication in a timely fashion.</li>    " +
                "<li>Lawyers must keep a client promptly updated on the circumstances of a client\u2019s case.</li>    " +
                "<li>If you have not heard from your lawyer in a while or have an upcoming deadline or court hearing, you must contact your lawyer immediately and keep a note of the details. You may consider filing a complaint.</li>" +
                "</ul>" +
                "<p><a name=\"_Toc523181322\"></a><strong>18. Can I file a complaint against my lawyer? </strong></p>" +
                "<ul>    " +
                "<li>If your lawyer\u2019s competence or other conduct concerns you, you may fire your lawyer.        <ul>            <li>If you disagree with your lawyer, you should ask your lawyer to explain the situation again. As the client, you shall make the final decision.                <ul>                    <li>However, a lawyer is not obliged to act in an unethical or illegal manner.</li>                </ul>            </li>            <li>You may file a complaint in cases of misconduct. Misconduct may include acting in a manner that is \u201cgrossly improper,\u201d submitting a false complaint, or otherwise being unfit.</li>            <li>If your lawyer is an Advocate, complaints should be filed with the Supreme Court to initiate disciplinary proceedings. For Higher Grade Pleaders, a case may be initiated in lower courts.</li>            <li>In both cases the Supreme Court is empowered to make the final ruling which may lead to permanently revoking a lawyer\u2019s licence.</li>        </ul>    </li></ul>";
        // A new string is built on each call, and loadHtml inserts it into the body as raw HTML.
        return content;
    }
}
