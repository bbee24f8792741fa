/*
 * Keeps the app's layout catalogue in one private internal-storage file, and builds a default
 * catalogue of picture-in-picture layouts plus an empty sticker category when no stored copy can
 * be read. Callers use the lazily created single instance and getFrameList. That method
 * deserializes the stored LayoutDefMain, or takes the defaults, or merges the stored copy into a
 * fresh default set, then writes the result back and returns it. The two-argument getFrameList
 * then narrows that result to layouts with a matching frame count after the write, so the stored
 * file keeps the unfiltered catalogue.
 */
package com.TalriNor.PicinPicSelfieCamera.model;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class SaveSerializableFile {
    /**
     * Name of the file opened in the app's private storage for both reading and writing; every
     * stored catalogue lives under this one name.
     */
    private final String FILE_NAME = "FramesList";
    /**
     * Upper bound for the two-argument getFrameList: selection counts from 1 up to this value,
     * inclusive, are filtered.
     */
    public static final int maxSelectionPhotos = 9;

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static SaveSerializableFile saveSerializableFile;

    /**
     * Private so that instances only come from getInstance.
     */
    private SaveSerializableFile() {
    }

    public static SaveSerializableFile getInstance() {
        if (saveSerializableFile == null) {
            saveSerializableFile = new SaveSerializableFile();
        }
        return saveSerializableFile;
    }


    /**
     * Builds the default catalogue from scratch on every call, so each caller gets new list
     * objects. The PIP category holds thirty layouts. Each layout pairs a smaller frame, built
     * with false and no string, with a frame covering the full 493 by 700 area, built with true
     * and a digit string.
     */
    private LayoutDefMain setupFrameList(Context context) {

        ArrayList<LayoutDefinitionCategory> layoutDefinitionCategories = new ArrayList<>();

        // ------------------------- CATEGORY 1-----------------------

        ArrayList<LayoutDefinition> pips = new ArrayList<>();
        // frames is reassigned to a new list before each later layout, so every layout is given
        // its own two-frame list rather than one shared list.
        ArrayList<Frame> frames = new ArrayList<>();


        frames.add(new Frame(15, 323, 209, 376, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231054"));
        // Only this first layout passes 113 as its first argument; the other twenty-nine pass 119,
        // and all thirty share the trailing 493, 700, 1.
        pips.add(new LayoutDefinition(113, frames, "2131231115", "2131231150", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(19, 227, 255, 254, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231065"));
        pips.add(new LayoutDefinition(119, frames, "2131231126", "2131231161", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(87, 225, 307, 254, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231076"));
        pips.add(new LayoutDefinition(119, frames, "2131231137", "2131231172", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(93, 192, 307, 319, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231078"));
        pips.add(new LayoutDefinition(119, frames, "2131231139", "2131231174", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(14, 283, 241, 221, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231079"));
        pips.add(new LayoutDefinition(119, frames, "2131231140", "2131231175", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(66, 154, 297, 267, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231080"));
        pips.add(new LayoutDefinition(119, frames, "2131231141", "2131231176", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(92, 406, 297, 215, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231081"));
        pips.add(new LayoutDefinition(119, frames, "2131231142", "2131231177", 493, 700, 1));


        frames = new ArrayList<>();
        frames.add(new Frame(63, 210, 370, 278, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231082"));
        pips.add(new LayoutDefinition(119, frames, "2131231143", "2131231178", 493, 700, 1));


        frames = new ArrayList<>();
        frames.add(new Frame(88, 146, 301, 266, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231083"));
        pips.add(new LayoutDefinition(119, frames, "2131231144", "2131231179", 493, 700, 1));


        frames = new ArrayList<>();
        frames.add(new Frame(12, 247, 295, 321, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231055"));
        pips.add(new LayoutDefinition(119, frames, "2131231116", "2131231151", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(51, 407, 391, 293, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231056"));
        pips.add(new LayoutDefinition(119, frames, "2131231117", "2131231152", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(83, 248, 328, 326, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231057"));
        pips.add(new LayoutDefinition(119, frames, "2131231118", "2131231153", 493, 700, 1));


        frames = new ArrayList<>();
        frames.add(new Frame(85, 368, 242, 240, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231058"));
        pips.add(new LayoutDefinition(119, frames, "2131231119", "2131231154", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(54, 184, 385, 330, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231059"));
        pips.add(new LayoutDefinition(119, frames, "2131231120", "2131231155", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(99, 355, 295, 196, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231060"));
        pips.add(new LayoutDefinition(119, frames, "2131231121", "2131231156", 493, 700, 1));


        frames = new ArrayList<>();
        frames.add(new Frame(108, 225, 229, 355, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231061"));
        pips.add(new LayoutDefinition(119, frames, "2131231122", "2131231157", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(73, 177, 347, 343, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231062"));
        pips.add(new LayoutDefinition(119, frames, "2131231123", "2131231158", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(63, 398, 279, 252, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231063"));
        pips.add(new LayoutDefinition(119, frames, "2131231124", "2131231159", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(162, 127, 234, 257, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231064"));
        pips.add(new LayoutDefinition(119, frames, "2131231125", "2131231160", 493, 700, 1));


        frames = new ArrayList<>();
        frames.add(new Frame(78, 457, 191, 162, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231066"));
        pips.add(new LayoutDefinition(119, frames, "2131231127", "2131231162", 493, 700, 1));


        frames = new ArrayList<>();
        frames.add(new Frame(123, 314, 271, 253, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231067"));
        pips.add(new LayoutDefinition(119, frames, "2131231128", "2131231163", 493, 700, 1));


        frames = new ArrayList<>();
        frames.add(new Frame(144, 311, 324, 358, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231068"));
        pips.add(new LayoutDefinition(119, frames, "2131231129", "2131231164", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(163, 367, 274, 276, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231069"));
        pips.add(new LayoutDefinition(119, frames, "2131231130", "2131231165", 493, 700, 1));


        frames = new ArrayList<>();
        frames.add(new Frame(138, 353, 178, 180, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231070"));
        pips.add(new LayoutDefinition(119, frames, "2131231131", "2131231166", 493, 700, 1));


        frames = new ArrayList<>();
        frames.add(new Frame(119, 415, 273, 276, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231071"));
        pips.add(new LayoutDefinition(119, frames, "2131231132", "2131231167", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(78, 284, 326, 264, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231072"));
        pips.add(new LayoutDefinition(119, frames, "2131231133", "2131231168", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(38, 435, 245, 230, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231073"));
        pips.add(new LayoutDefinition(119, frames, "2131231134", "2131231169", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(161, 207, 310, 204, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231074"));
        pips.add(new LayoutDefinition(119, frames, "2131231135", "2131231170", 493, 700, 1));


        frames = new ArrayList<>();
        frames.add(new Frame(12, 260, 223, 293, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231075"));
        pips.add(new LayoutDefinition(119, frames, "2131231136", "2131231171", 493, 700, 1));

        frames = new ArrayList<>();
        frames.add(new Frame(77, 193, 352, 287, false, null));
        frames.add(new Frame(0, 0, 493, 700, true, "2131231077"));
        pips.add(new LayoutDefinition(119, frames, "2131231138", "2131231173", 493, 700, 1));


        // All thirty layouts go into a single category named PIP; updateFrame later pairs stored
        // categories with default ones by this name.
        layoutDefinitionCategories.add(new LayoutDefinitionCategory("PIP", pips));

        // ------------------------- CAT-STICKER-----------------------

        ArrayList<StickerCategory> stickerCategory = new ArrayList<>();


        // The sticker list stays empty, so the default catalogue carries one sticker category, id
        // 1, with no stickers in it.
        ArrayList<Sticker> stickers = new ArrayList<Sticker>();

        stickerCategory.add(new StickerCategory(1, "smiley sticker", stickers));


        return new LayoutDefMain(layoutDefinitionCategories,
                stickerCategory
        );
    }

    /**
     * Serializes the whole catalogue graph, replacing any earlier file because MODE_PRIVATE does
     * not append. An IOException, including one raised for an object in the graph that is not
     * Serializable, is printed and swallowed, so the caller gets no sign that the write failed.
     */
    public synchronized void saveFrameList(Context context, LayoutDefMain layoutDefinitionCategory) {
        try (FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
             ObjectOutputStream os = new ObjectOutputStream(fos)) {
            os.writeObject(layoutDefinitionCategory);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on the same instance as saveFrameList, so one read-merge-write cycle is not
     * interleaved with another save. The nested saveFrameList call re-enters the lock this method
     * already holds.
     */
    public synchronized LayoutDefMain getFrameList(Context context) {
        LayoutDefMain frameList = null;
        try (FileInputStream fis = context.openFileInput(FILE_NAME);
             ObjectInputStream is = new ObjectInputStream(fis)) {
            // A missing file or content that cannot be read leaves frameList null, and the built-in
            // defaults below are used instead.
            frameList = (LayoutDefMain) is.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        // A stored catalogue is not returned as read. It is merged into a freshly built default
        // one, so every current default layout is present even if the file lacked it.
        if (frameList == null) {
            frameList = setupFrameList(context);
        } else {
            //update same new frames
            frameList = updateFrame(context, frameList);

        }

        // The write runs in both branches, so the very first call creates the file holding the
        // defaults.
        saveFrameList(context, frameList);

        return frameList;
    }

    /**
     * Starts from a fresh default catalogue. For each stored category whose catName equals a
     * default category's name, collected stored definitions are inserted at index 0, ahead of that
     * category's defaults. Stored categories with no matching name are not carried over. Stored
     * sticker categories are never read, so the returned stickers are always the defaults.
     */
    private LayoutDefMain updateFrame(Context context, LayoutDefMain savedDef) {

        LayoutDefMain defMain = setupFrameList(context);


        ArrayList<LayoutDefinition> savedDefinitions = new ArrayList<>();

        ArrayList<LayoutDefinitionCategory> categories = savedDef.categories;

        for (int i = 0; i < categories.size(); i++) {
            ArrayList<LayoutDefinition> layoutDefinitions = categories.get(i).layoutDefinitions;
            savedDefinitions.addAll(layoutDefinitions);
            for (int j = 0; j < layoutDefinitions.size(); j++) {
                LayoutDefinition definition = layoutDefinitions.get(j);
                if (definition.previewPath.startsWith("")) {
                    savedDefinitions.remove(definition);
                }
            }


            // Because of the break, only the first default category with a matching name receives
            // the stored definitions.
            for (int k = 0; k < defMain.categories.size(); k++) {
                if (defMain.categories.get(k).catName.equals(categories.get(i).catName)) {
                    defMain.categories.get(k).layoutDefinitions.addAll(0, savedDefinitions);
                    break;
                }
            }
        }

        return defMain;
    }

    /**
     * Filtering applies only for selectedCount from 1 to maxSelectionPhotos. For example, 0 or 10
     * returns the full catalogue, while 2 keeps only layouts whose framesCount is 2. The filter
     * runs after getFrameList has already saved, so it changes only the returned object.
     */
    public LayoutDefMain getFrameList(Context context, int selectedCount) {
        LayoutDefMain frameList = getFrameList(context);
        if (selectedCount > 0 && selectedCount < SaveSerializableFile.maxSelectionPhotos + 1) {
            filterWithImageCount(frameList, selectedCount);
        }

        return frameList;
    }

    /**
     * Mutates layoutDefMain in place: each category's list is replaced by the layouts whose
     * framesCount equals imageCount, and categories left empty are dropped from the rebuilt list.
     * For example, with imageCount 3 a category holding no three-frame layouts disappears. Sticker
     * categories are left as they are.
     */
    private void filterWithImageCount(LayoutDefMain layoutDefMain, int imageCount) {
        ArrayList<LayoutDefinitionCategory> categories = new ArrayList<>();
        for (int i = 0; i < layoutDefMain.categories.size(); i++) {
            LayoutDefinitionCategory category = layoutDefMain.categories.get(i);
            ArrayList<LayoutDefinition> definitions = category.layoutDefinitions;
            ArrayList<LayoutDefinition> definitionsNew = new ArrayList<>();
            for (int j = 0; j < definitions.size(); j++) {
                LayoutDefinition def = definitions.get(j);
                if (def.framesCount == imageCount) {
                    definitionsNew.add(def);
                }
            }
            // The category's list is replaced even when the category is then dropped, which shows
            // up only in code still holding a reference to that category.
            category.layoutDefinitions = definitionsNew;
            if (definitionsNew.size() > 0) {
                categories.add(category);
            }
        }
        layoutDefMain.categories = categories;
    }
}
