package com.TalriNor.PicinPicSelfieCamera.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageView;

import com.TalriNor.PicinPicSelfieCamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SaveSerializableFile store = SaveSerializableFile.getInstance();

    private static void assertFullList(LayoutDefMain list) {
        assertEquals("PIP", list.categories.get(0).catName);
        assertEquals(30, list.categories.get(0).layoutDefinitions.size());
        assertEquals(1, list.stickerCategories.size());
    }

    @Test
    public void frameListIsSavedReadBackAndFilteredByPhotoCount() throws Exception {
        LayoutDefMain first = store.getFrameList(context);
        assertFullList(first);
        LayoutDefinition definition = first.categories.get(0).layoutDefinitions.get(0);
        assertEquals(R.drawable.pip_preview_0, Integer.parseInt(definition.previewPath));
        assertEquals(R.drawable.pip_frame_0, Integer.parseInt(definition.frames.get(1).path));
        File file = new File(context.getFilesDir(), "FramesList");
        long written = file.length();
        assertTrue(written > 0);
        assertFullList(store.getFrameList(context));
        assertEquals(written, file.length());

        assertFullList(store.getFrameList(context, 1));
        assertTrue(store.getFrameList(context, 2).categories.isEmpty());
        assertFullList(store.getFrameList(context, 0));
        assertFullList(store.getFrameList(context, 10));

        // An unreadable file gives the defaults and is closed again.
        java.nio.file.Files.write(file.toPath(), new byte[] {1});
        assertFullList(store.getFrameList(context));
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(file.getCanonicalFile(), fd.getCanonicalFile());
        }
    }

    @Test
    public void stickerLoadsOnlyANumericPathAndUpdatesItsState() {
        ImageView numeric = new ImageView(context);
        new Sticker(1, 1, "smiley", String.valueOf(R.drawable.splash)).setImage(numeric, context);
        assertNotNull(numeric.getDrawable());
        ImageView other = new ImageView(context);
        new Sticker(2, 1, "smiley", "two.png").setImage(other, context);
        assertNull(other.getDrawable());

        Sticker sticker = new Sticker(3, 1, "smiley", "old.png");
        Sticker update = new Sticker(9, 7, "other", "new.png");
        update.isDownloading = true;
        update.progress = 40;
        sticker.updateValues(update);
        assertEquals("new.png", sticker.path);
        assertTrue(sticker.isDownloading);
        assertEquals(40, sticker.progress);
        assertEquals(Integer.valueOf(3), sticker.id);
    }
}
