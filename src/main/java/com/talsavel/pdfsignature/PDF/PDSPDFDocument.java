/*
 * Holds an open PDF for display and a per-page list of bitmaps placed on it, then writes a copy
 * with those bitmaps stamped onto the pages. The constructor loads the document from the content
 * URI and creates one empty element list per page. getElements and addElement therefore use the
 * same zero-based page index as renderPage. addElement sizes and centres a bitmap in top-left page
 * coordinates. save reopens the URI, draws each page's elements converted to PDF's bottom-left
 * coordinates, and writes the result, while close releases only the displayed document.
 */
package com.talsavel.pdfsignature.PDF;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import com.talsavel.pdfsignature.util.ScaleImageMatrix;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A PDF opened with pdfbox-android plus the images placed on its pages. Element rects are in PDF
 * points with the origin at the page's top-left corner.
 */
public class PDSPDFDocument {
    public static class Element {
        public final Bitmap bitmap;
        public final RectF rect;

        public Element(Bitmap bitmap, RectF rect) {
            this.bitmap = bitmap;
            this.rect = rect;
        }
    }

    private final Context context;
    private final Uri uri;
    private final PDDocument document;
    private final List<List<Element>> elements = new ArrayList<>();

    public PDSPDFDocument(Context context, Uri uri) throws IOException {
        // pdfbox-android needs its resources initialised before any document is loaded or
        // rendered.
        PDFBoxResourceLoader.init(context.getApplicationContext());
        this.context = context;
        this.uri = uri;
        document = load();
        // The page count is read once here, so elements has exactly one list per page of the
        // loaded file.
        for (int i = 0; i < getNumPages(); i++) {
            elements.add(new ArrayList<>());
        }
    }

    private PDDocument load() throws IOException {
        // Each call opens a fresh stream from the content resolver, and try-with-resources closes
        // it once PDDocument.load has read it.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return PDDocument.load(in);
        }
    }

    public int getNumPages() {
        return document.getNumberOfPages();
    }

    public PDRectangle getPageSize(int page) {
        // The crop box is the visible page area, and both addElement and save measure placements
        // against it.
        return document.getPage(page).getCropBox();
    }

    public Bitmap renderPage(int page) throws IOException {
        // Scale 1 renders at 72 dpi, so 1.5 turns a 612-point-wide page into a 918-pixel-wide
        // bitmap.
        return new PDFRenderer(document).renderImage(page, 1.5f);
    }

    public List<Element> getElements(int page) {
        // Returns the live list, so rects or entries changed through it are what save draws.
        return elements.get(page);
    }

    /** Places a bitmap centred on the page, a quarter of the page wide at most. */
    public Element addElement(int page, Bitmap bitmap) {
        PDRectangle box = getPageSize(page);
        ScaleImageMatrix scale = new ScaleImageMatrix(bitmap.getWidth(), bitmap.getHeight());
        scale.scaleToFit(box.getWidth() / 4, box.getHeight() / 4);
        float w = scale.getScaledWidth(), h = scale.getScaledHeight();
        // Centres the fitted box; for example, on a 612 by 792 page a 150 by 50 element gets left
        // (612-150)/2 = 231 and top (792-50)/2 = 371.
        float l = (box.getWidth() - w) / 2, t = (box.getHeight() - h) / 2;
        Element element = new Element(bitmap, new RectF(l, t, l + w, t + h));
        elements.get(page).add(element);
        return element;
    }

    /** Writes the source PDF with every element drawn on its page into file. */
    public void save(File file) throws IOException {
        // Draws into a second copy loaded from the URI, so the displayed document stays unchanged
        // and can keep rendering; the copy is closed after saving.
        try (PDDocument doc = load()) {
            for (int i = 0; i < elements.size(); i++) {
                // Pages without elements get no new content stream.
                if (elements.get(i).isEmpty()) continue;
                PDPage page = doc.getPage(i);
                PDRectangle box = page.getCropBox();
                // APPEND keeps the existing page content; the last true wraps that content in a
                // saved graphics state so its transforms cannot shift the images.
                try (PDPageContentStream stream = new PDPageContentStream(doc, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                    for (Element e : elements.get(i)) {
                        // PDF y grows upward, so the image's lower edge is the box top minus the
                        // rect's bottom; for example, bottom 421 on a box reaching 792 gives y =
                        // 371.
                        stream.drawImage(LosslessFactory.createFromImage(doc, e.bitmap), box.getLowerLeftX() + e.rect.left,
                                box.getUpperRightY() - e.rect.bottom, e.rect.width(), e.rect.height());
                    }
                }
            }
            doc.save(file);
        }
    }

    /**
     * An IOException while closing is swallowed, so callers get no error.
     */
    public void close() {
        try {
            document.close();
        } catch (IOException ignored) {
        }
    }
}
