/*
 * Holds a static table that maps English text to Myanmar text and looks up the Myanmar text for an
 * exact English key. It also offers a helper that returns the device's Android ID.
 */
package com.vellalor.myjustice.util;

import android.content.Context;
import android.provider.Settings;

import com.vellalor.myjustice.model.MyanEngMapModel;

import java.util.ArrayList;

public class LocalizationMap {

  /**
   * Filled by an instance initializer on an anonymous ArrayList subclass. Several keys, such as
   * District and Township, appear more than once with different values.
   */
  public static ArrayList<MyanEngMapModel> mappings = new ArrayList<MyanEngMapModel>()
  {{

    add(new MyanEngMapModel("cat", "ကြောင်"));
    add(new MyanEngMapModel("Regional/State", "တိုင်းဒေသကြီး ၊ ပြည်နယ်ရဲစခန်း"));
    add(new MyanEngMapModel("District", "တိုင်းဒေသကြီး ၊ ပြည်နယ်ရဲစခန်း"));
    add(new MyanEngMapModel("Township", "တိုင်းဒေသကြီး ၊ ပြည်နယ်ရဲစခန်း"));
    add(new MyanEngMapModel("Head Police Station", "တိုင်းဒေသကြီး ၊ ပြည်နယ်ရဲစခန်း"));
    add(new MyanEngMapModel("Myoe Ma", "တိုင်းဒေသကြီး ၊ ပြည်နယ်ရဲစခန်း"));
    add(new MyanEngMapModel("Nay Myay", "တိုင်းဒေသကြီး ၊ ပြည်နယ်ရဲစခန်း"));
    add(new MyanEngMapModel("Town/Ward/Village", "တိုင်းဒေသကြီး ၊ ပြည်နယ်ရဲစခန်း"));

    add(new MyanEngMapModel("District", "ခရိုင်အဆင့်"));
    add(new MyanEngMapModel("Township", "မြို့နယ်အဆင့်"));
    add(new MyanEngMapModel("Office", "ရုံး"));

    add(new MyanEngMapModel("Child Care Department", "ကလေးပြုစုရေးဌာနမျာ"));
    add(new MyanEngMapModel("Youth Training Center", "လူငယ်သင်တန်းကျောင်းမျာ"));
    add(new MyanEngMapModel("Vocational skills training", "သက်မွေးအတတ်ပညာသင်တန်းကျောင်"));
    add(new MyanEngMapModel("Domestic Career School", "အိမ်တွင်းမှုသက်မွေးလုပ်ငန်းပညာသင်ကျောင်း"));
    add(new MyanEngMapModel("Disabled schools", "မသန်စွမ်းကျောင်းများ"));
    add(new MyanEngMapModel("Drug rehabilitation centers", "မူးယစ်ပြန်လည်ထူထောင်ရေးစခန်းများ"));
    add(new MyanEngMapModel("Receiving temporary care", "ယာယီလက်ခံစောင့်ရှောက်ရေးဂေဟာ"));
    add(new MyanEngMapModel("Support centers / schools", "အထောက်အကူပြုဌာနများ/ကျောင်း"));

    add(new MyanEngMapModel("Township", "မြို့နယ်အဆင့်"));
    add(new MyanEngMapModel("District", "ခရိုင်အဆင့်"));
    add(new MyanEngMapModel("State Division", "ပြည်နယ်/တိုင်းဒေသကြီးအဆင့်"));

  }};

  public static String getAndroidId(Context context){

    // Reads the ANDROID_ID value from Settings.Secure through the content resolver of the given
    // context.
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

  }

  public static String getMyanmarText(String englishName){

      String myanmarName = "";
      // The scan has no break, so when a key is duplicated the last matching entry wins: District
      // and Township each return the value from their third entry.
      for(MyanEngMapModel myanEngMap: mappings){
        if(myanEngMap.getEnglish().equals(englishName)){
          myanmarName = myanEngMap.getMyanmar();
        }
      }

    // Returns an empty string when no key matches, which includes a null argument.
    return myanmarName;
  }
}
