/*
 * Robolectric tests that the launcher opens MainActivity with the expected themes, icon and title,
 * and that every R id resolves to its named resource.
 */
package com.taltebex.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityWithAppTheme() throws Exception {
    var pm = RuntimeEnvironment.getApplication().getPackageManager();
    var intent = pm.getLaunchIntentForPackage("com.taltebex.client");
    var info = pm.getActivityInfo(intent.getComponent(), 0);
    assertEquals(MainActivity.class.getName(), info.name);
    // Launch theme is the splash theme; onCreate switches it to AppTheme, checked below.
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);
    assertEquals(R.mipmap.ic_launcher, info.applicationInfo.icon);

    var activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertEquals("Taltebex", activity.getTitle());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals(activity.getColor(R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());
  }

  @Test
  public void everyIdResolvesToTheResourceItNames() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    // Walks every nested R type class and each static int field, read with a null receiver.
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        var name = field.getName();
        var id = field.getInt(null);
        assertEquals(type.getSimpleName() + "/" + name,
            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
        if (name.contains("_fonts_")) {
          // Font-named resources are only checked for their four-byte header.
          assertArrayEquals(new byte[] {0, 1, 0, 0}, res.openRawResource(id).readNBytes(4));
        } else if (name.contains("_assets_")) {
          // Image-named resources must match the PNG under src/main/res/drawable byte for byte.
          assertArrayEquals(Files.readAllBytes(Paths.get("src/main/res/drawable/" + name + ".png")),
              res.openRawResource(id).readAllBytes());
        }
      }
    }
  }
}
