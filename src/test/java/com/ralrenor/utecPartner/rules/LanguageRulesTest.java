/*
 * Checks LanguageHelper's marked language and applied locale against a saved code and a later
 * pick. The helper's static instance and code are reset around the test so each helper is built
 * from the preferences.
 */
package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.LocaleList;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.LanguageHelper;
import com.ralrenor.utecPartner.models.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Language selection (helpers/uiHelpers/LanguageHelper): the saved language, the one picked, the locale applied. */
@RunWith(RobolectricTestRunner.class)
public class LanguageRulesTest {
    /**
     * Captured per test instance, before any locale change, so the teardown can put the device
     * list back.
     */
    private final LocaleList deviceLocales = LocaleList.getDefault();

    /**
     * Restores the device locales and clears the static helper state, so the next test's
     * getOrCreateInstance reads preferences again.
     */
    @After
    public void restoreTheDevice() {
        LocaleList.setDefault(deviceLocales);
        LanguageHelper.instance = null;
        LanguageHelper.selectedLanguageCode = null;
    }

    /**
     * Collects the codes of all languages flagged as selected, so a duplicate mark would show as
     * two entries.
     */
    private static List<String> selected(LanguageHelper helper) {
        List<String> codes = new ArrayList<>();
        for (Language language : helper.getLanguages()) {
            if (language.getIsSelected()) {
                codes.add(language.getCode());
            }
        }
        return codes;
    }

    @Test
    public void theSavedLanguageIsMarkedUntilAnotherIsPickedAndThePickWinsOverTheSavedOne() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).setSelectedLanguageCode("ta");
        // Without clearing these, getOrCreateInstance could return a helper built before "ta" was
        // saved.
        LanguageHelper.instance = null;
        LanguageHelper.selectedLanguageCode = null;
        LanguageHelper helper = LanguageHelper.getOrCreateInstance(app);
        assertEquals(List.of("ta"), selected(helper));
        // The saved code also sets the locale of the context returned by applySavedLocale.
        assertEquals(new Locale("ta"), LanguageHelper.applySavedLocale(app).getResources().getConfiguration().getLocales().get(0));

        // An index one past the end changes nothing, and "ta" stays marked.
        helper.selectLanguage(helper.getLanguages().size());
        assertEquals(List.of("ta"), selected(helper));

        // Index 1 is "hi". The pick moves the mark, sets the default locale and is what
        // applySavedLocale applies afterwards.
        helper.selectLanguage(1);
        assertEquals(List.of("hi"), selected(helper));
        assertEquals(new Locale("hi"), LocaleList.getDefault().get(0));
        assertEquals(new Locale("hi"), LanguageHelper.applySavedLocale(app).getResources().getConfiguration().getLocales().get(0));
    }
}
