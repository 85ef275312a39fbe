/*
 * Robolectric tests check that the generated R constants resolve to real app resources: the
 * manifest's label, icon and theme, every declared id's name, two settings, a drawable, a raw file
 * and the splash theme color. The themeColor helper builds a fresh theme from a style and reads
 * one color attribute, so the theme tests compare resolved colors rather than ids.
 */
package com.tellero.sattamatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  /**
   * Returns 0 when the style leaves the attribute unset, since 0 is the default passed to
   * getColor.
   */
  private int themeColor(int style, int attr) {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(style, true);
    TypedArray a = theme.obtainStyledAttributes(new int[] {attr});
    return a.getColor(0, 0);
  }

  @Test
  public void applicationLoadsWithLabelIconAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
    assertEquals(app.getColor(R.color.colorPrimary), themeColor(info.theme, android.R.attr.colorPrimary));
  }

  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        String name = type.getSimpleName() + "/" + field.getName();
        // Resource names keep dots where R style fields have underscores, so
        // Theme_App_SplashScreen is checked as style/Theme.App.SplashScreen.
        if (type == R.style.class) name = name.replace('_', '.');
        assertEquals("com.tellero.sattamatka:" + name, res.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void settingsReadThroughR() {
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void drawableLoadsAndRawFileOpens() throws Exception {
    assertNotNull(app.getDrawable(R.drawable.splashscreen_logo));
    try (InputStream in = res.openRawResource(R.raw.keep)) {
      // The raw file must be empty: read returns -1 at once when the stream holds no bytes.
      assertEquals(-1, in.read());
    }
  }

  @Test
  public void splashThemeGivesItsBackground() {
    assertEquals(app.getColor(R.color.splashscreen_background),
        themeColor(R.style.Theme_App_SplashScreen, android.R.attr.windowSplashScreenBackground));
  }
}
