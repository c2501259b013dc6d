// Stand-in for the joanzapata android-pdfview renderer com.joanzapata.pdfview.PDFView (the library is not
// served): a plain View that opens the PDF file, counts its pages and draws nothing. As in the library, load()
// needs a recycle() first; a file that cannot be read as a PDF makes load() throw.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");

    private boolean recycled = true;
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void recycle() {
        recycled = true;
        pageCount = 0;
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {

        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            if (!recycled) throw new IllegalStateException("Don't call load on a PDF View without recycling it first.");
            String text;
            try {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            if (!text.startsWith("%PDF")) throw new RuntimeException("Not a PDF file: " + file);
            int pages = 0;
            for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
            pageCount = pages;
            recycled = false;
            invalidate();
        }
    }
}
