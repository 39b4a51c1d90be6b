/*
 * Keeps a single app-wide list of selectable languages, marks the one whose code matches the saved
 * preference, and switches the app's locale when a new language is picked. getOrCreateInstance
 * must run once with a Context before getInstance, which otherwise throws IllegalStateException.
 * The static selectedLanguageCode and appContext are shared with the static locale methods.
 * selectLanguage updates the code and then calls applyLocale, and applySavedLocale reads the
 * preference only when that code is still empty. applyLocale returns a context built with
 * createConfigurationContext on API 24 and later, and before that updates the existing resources
 * in place and returns the same context.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.models.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the supported languages and applies the selected locale.
 */
public class LanguageHelper 
{
    /**
     * Single shared instance, null until getOrCreateInstance first runs.
     */
    public static LanguageHelper    instance                = null;
    /**
     * Code of the chosen language, shared by every static method; the constructor loads it from
     * preferences and selectLanguage replaces it, and it can be null or empty when nothing was
     * saved.
     */
    public static String            selectedLanguageCode;
    /**
     * Set by the constructor; selectLanguage applies the locale to this context.
     */
    public static Context           appContext              = null;
    public final List<Language>     languages               = new ArrayList<>();


    public LanguageHelper(Context context)
    {
        appContext = context;
        
        this.languages.clear();
        // Fixed display order; the positions in this list are what selectLanguage receives, and
        // every entry starts unselected.
        languages.add(new Language("en", "a", "English", false));
        languages.add(new Language("hi", "अ", "हिंदी", false));
        languages.add(new Language("gu", "એ", "ગુજરાતી", false));
        languages.add(new Language("mr", "अ", "मराठी", false));
        languages.add(new Language("kn", "ಅ", "ಕನ್ನಡ", false));
        languages.add(new Language("or", "ଅ", "ଓଡ଼ିଆ", false));
        languages.add(new Language("te", "అ", "తెలుగు", false));
        languages.add(new Language("ta", "அ", "தமிழ்", false));
        languages.add(new Language("bn", "অ", "বাংলা", false));
        languages.add(new Language("ml", "അ", "മലയാളം", false));

        // Restores the saved choice by comparing codes, so an empty or unknown saved code leaves
        // no entry selected.
        selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(appContext).getSelectedLanguageCode();
        if(!TextUtils.isEmpty(selectedLanguageCode))
        {
            if(languages != null && !languages.isEmpty())
            {
                for (int i = 0; i < languages.size(); i++)
                {
                    if(selectedLanguageCode.equals(languages.get(i).getCode()))
                    {
                        languages.get(i).setIsSelected(true);
                    }
                }
            }
        }
    }

    public static synchronized LanguageHelper getOrCreateInstance(Context context)
    {
        if(instance == null)
        {
            instance = new LanguageHelper(context);
        }
        return instance;
    }

    public static synchronized LanguageHelper getInstance()
    {
        if(instance == null)
        {
            throw new IllegalStateException(LanguageHelper.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }
    
    /**
     * A position at or past the end of the list is ignored and changes nothing. Every flag is
     * cleared first so exactly one entry ends up selected, then the code is recorded and the
     * locale applied. The context that applyLocale returns is not used here.
     */
    public void selectLanguage(int position)
    {
        if(languages != null && !languages.isEmpty() && position < languages.size())
        {
            for (int i = 0; i < languages.size(); i++)
            {
                languages.get(i).setIsSelected(false);
            }

            languages.get(position).setIsSelected(true);
            selectedLanguageCode = languages.get(position).getCode();
            applyLocale(appContext, languages.get(position).getCode());
        }
    }

    /**
     * Reads the saved code straight from preferences rather than the static field, and does
     * nothing when it is empty.
     */
    public static void setDefaultLocale(Context context) {
        String selectedLanguage =
                SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode();

        if (!TextUtils.isEmpty(selectedLanguage)) {
            Locale locale = new Locale(selectedLanguage);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();

            // On API 24 and later a fresh Configuration holding only the locale is applied to the
            // passed context's resources; before that, the resources of a derived configuration
            // context are updated instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Locale.setDefault(Locale.Category.DISPLAY, locale);
                configuration.setLocale(locale);
            } else {
                configuration.setLocale(locale);
                context = context.createConfigurationContext(configuration);
            }

            context.getResources().updateConfiguration(configuration, null);
        }
    }

    /**
     * langCode is used as a bare language tag, e.g. "hi" gives Locale("hi") with no country. On
     * API 24 and later the default LocaleList is set and a new context whose configuration lists
     * only that locale is returned, so callers must switch to the returned context.
     */
    public static Context applyLocale(Context context, String langCode)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            Locale locale = new Locale(langCode);
            Configuration configuration = context.getResources().getConfiguration();
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            return context.createConfigurationContext(configuration);
        }
        else
        {
            //Before API 24 the resources' configuration is updated in place with the deprecated API.
            Locale locale = new Locale(langCode);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return context;
        }
    }

    /**
     * The value read from preferences is cached in the static field, and later calls reuse it
     * without reading preferences again.
     */
    public static Context applySavedLocale(Context context)
    {
        if(TextUtils.isEmpty(selectedLanguageCode))
        {
            selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode();
        }
        return applyLocale(context, selectedLanguageCode);
    }

    public List<Language> getLanguages()
    {
        return languages;
    }


}
