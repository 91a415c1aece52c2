// Stand-in for NoNonsense FilePicker's FilePickerActivity (com.nononsenseapps.filepicker): lists
// the folders and files under the start path; a tap on a folder opens it, a tap on a file returns
// it (as a file Uri in the result's data) and closes the picker.
package com.nononsenseapps.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilePickerActivity extends Activity {

    public static final String EXTRA_START_PATH = "nononsense.intent.START_PATH";
    private static final String UP = "..";

    private File dir;
    private TextView path;
    private ListView list;
    private final List<File> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only EXTRA_START_PATH is read in this stub; the library's other extras, such as the mode
        // and multiple selection, have no effect here, so exactly one file is picked.
        String start = savedInstanceState != null ? savedInstanceState.getString(EXTRA_START_PATH)
                : getIntent().getStringExtra(EXTRA_START_PATH);
        dir = new File(start != null ? start : Environment.getExternalStorageDirectory().getPath());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        path = new TextView(this);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        path.setPadding(pad, pad, pad, pad);
        list = new ListView(this);
        root.addView(path);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        list.setOnItemClickListener((parent, view, position, id) -> {
            File picked = shown.get(position);
            if (picked.isDirectory()) {
                dir = picked;
                refresh();
            } else {
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
                finish();
            }
        });
        refresh();
    }

    private void refresh() {
        path.setText(dir.getPath());
        shown.clear();
        List<String> names = new ArrayList<>();
        if (dir.getParentFile() != null) {
            shown.add(dir.getParentFile());
            names.add(UP);
        }
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                if (child.isHidden()) continue;
                shown.add(child);
                names.add(child.isDirectory() ? child.getName() + "/" : child.getName());
            }
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_START_PATH, dir.getPath());
    }
}
