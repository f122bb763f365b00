/*
 * Robolectric tests that check the packaged manifest and resources: the C2D_MESSAGE permission
 * belongs to this package with signature protection, every generated drawable and raw ID resolves
 * by name and loads, and the application icon and banner use the expected drawables.
 */
package jp.co.bramefen.oreshinda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();

	@Test
	public void declaresC2dMessagePermissionWithSignatureProtection() throws Exception {
		PermissionInfo info = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals("jp.co.bramefen.oreshinda", info.packageName);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
	}

	@Test
	public void everyDrawableResolvesAndIconAndBannerAreHandedToTheHost() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			// R fields are static, so the null receiver is accepted; matching the entry name shows
			// each ID maps back to the resource its field is named after.
			int id = field.getInt(null);
			assertEquals(field.getName(), res.getResourceEntryName(id));
			assertNotNull(res.getDrawable(id, null));
		}
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals(R.drawable.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}

	@Test
	public void everyRawResourceOpens() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			int id = field.getInt(null);
			assertEquals(field.getName(), res.getResourceEntryName(id));
			try (InputStream in = res.openRawResource(id)) {
				// read() returns -1 at end of stream, so an empty raw file fails here as well as
				// one that cannot be opened.
				assertTrue(in.read() >= 0);
			}
		}
	}
}
