package com.vellalor.myjustice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

/**
 * The law office picker of the government dashboard: the screen of LawOfficeSearchActivity, but the
 * search button opens LawOfficeActivity with the chosen state and township, and this screen stays
 * on the back stack.
 */
public class LawOfficeStateTownshipSearchActivity extends LawOfficeSearchActivity {

    /**
     * "" stands for the "all" entry.
     */
    private static String selected(Spinner spinner) {
        String item = spinner.getSelectedItem().toString();
        return item.equals("အားလုံး") ? "" : item;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LawOfficeStateTownshipSearchActivity.this, LawOfficeActivity.class);
                intent.putExtra("township", selected(town_spinner));
                intent.putExtra("state", selected(state_spinner));
                startActivity(intent);
            }
        });
    }
}
