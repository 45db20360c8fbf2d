/*
 * Keeps the tags in a list that load fills from the file, add appends to and save writes back
 * whole, one line per tag. Nothing reaches the disk until save is called.
 */
package com.dorrefen.getautolikes.data;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Keeps the user's own tags in a file, one tag a line. */
public class TagStorage {
    private final File file;
    private final List<TagItem> tags = new ArrayList<>();

    public TagStorage(Context context, String dir, String name) {
        file = new File(dir, name);
    }

    /** Reads the tags from the file; a missing file holds none. */
    public void load() throws IOException {
        // Clearing first keeps a repeated load from duplicating tags.
        tags.clear();
        if (!file.exists()) return;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                tags.add(new TagItem(line));
            }
        }
    }

    public List<TagItem> getTags() {
        return tags;
    }

    public void add(TagItem tag) {
        tags.add(tag);
    }

    public void save() throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            for (TagItem tag : tags) {
                // A tag holding a line break comes back as two tags on the next load.
                writer.write(tag.getText() + "\n");
            }
        }
    }
}
