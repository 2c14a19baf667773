// Stand-in for pdfium-android's PdfiumCore (com.shockwave.pdfium), written for this app from
// android-pdf-viewer's calls; not the real library. pdfium's native code cannot load in the JVM
// that hosts this app (Robolectric), so documents are opened, measured and drawn with Apache
// PDFBox: pages are rendered through java.awt and copied into the android Bitmap.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.rendering.RenderDestination;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Opens PDFs and answers page count, page sizes (pixels at the screen's density), links and pages. */
public class PdfiumCore {

    /** PDFBox documents are not safe for use from several threads; the viewer renders off the main thread. */
    private static final Object LOCK = new Object();

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    /** Reads the whole file; fd stays open until closeDocument, as with pdfium. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // Reading starts at the descriptor's current offset and leaves it at the end of the file,
        // whereas pdfium reads the file by absolute position whatever the offset is.
        InputStream in = new FileInputStream(fd.getFileDescriptor());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int read;
        while ((read = in.read(buffer)) != -1) bytes.write(buffer, 0, read);
        PdfDocument doc = newDocument(bytes.toByteArray(), password);
        doc.parcelFileDescriptor = fd;
        return doc;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        synchronized (LOCK) {
            // A wrong or missing password makes PDFBox throw its InvalidPasswordException, an
            // IOException, rather than pdfium-android's PdfPasswordException, so callers that test
            // for the latter never see a password case here.
            return new PdfDocument(PDDocument.load(data, password == null ? "" : password));
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (LOCK) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Checks the page exists; the returned handle is the page index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (LOCK) {
            doc.document.getPage(pageIndex);
            return pageIndex;
        }
    }

    /** The page's shown size (crop box, turned by its rotation) in pixels at the screen density. */
    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (LOCK) {
            PDPage page = doc.document.getPage(index);
            PDRectangle box = page.getCropBox();
            boolean turned = page.getRotation() % 180 != 0;
            float w = turned ? box.getHeight() : box.getWidth(), h = turned ? box.getWidth() : box.getHeight();
            return new Size((int) (w * mCurrentDpi / 72), (int) (h * mCurrentDpi / 72));
        }
    }

    /**
     * Draws page pageIndex scaled to drawSizeX x drawSizeY with its top-left corner at
     * (startX, startY) of bitmap, on white; annotations only when renderAnnot.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        try {
            graphics.setBackground(Color.WHITE);
            graphics.clearRect(0, 0, width, height);
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            graphics.translate(startX, startY);
            synchronized (LOCK) {
                PDPage page = doc.document.getPage(pageIndex);
                PDRectangle box = page.getCropBox();
                boolean turned = page.getRotation() % 180 != 0;
                float w = turned ? box.getHeight() : box.getWidth(), h = turned ? box.getWidth() : box.getHeight();
                doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
                doc.renderer.renderPageToGraphics(pageIndex, graphics, drawSizeX / w, drawSizeY / h, RenderDestination.VIEW);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot render page " + pageIndex, e);
        } finally {
            graphics.dispose();
        }
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        synchronized (LOCK) {
            PDDocumentInformation info = doc.document.getDocumentInformation();
            PdfDocument.Meta meta = new PdfDocument.Meta();
            // Entries absent from the file come back as null here, while pdfium-android gives
            // empty text for them.
            meta.title = info.getTitle();
            meta.author = info.getAuthor();
            meta.subject = info.getSubject();
            meta.keywords = info.getKeywords();
            meta.creator = info.getCreator();
            meta.producer = info.getProducer();
            meta.creationDate = info.getCOSObject().getString(COSName.CREATION_DATE);
            meta.modDate = info.getCOSObject().getString(COSName.MOD_DATE);
            return meta;
        }
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        synchronized (LOCK) {
            List<PdfDocument.Bookmark> top = new ArrayList<>();
            PDDocumentOutline outline = doc.document.getDocumentCatalog().getDocumentOutline();
            if (outline != null) addBookmarks(doc, outline, top);
            return top;
        }
    }

    private void addBookmarks(PdfDocument doc, PDOutlineNode node, List<PdfDocument.Bookmark> into) {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = item.getTitle();
            try {
                PDPage page = item.findDestinationPage(doc.document);
                bookmark.pageIdx = page == null ? -1 : doc.document.getPages().indexOf(page);
            } catch (IOException e) {
                bookmark.pageIdx = -1;
            }
            addBookmarks(doc, item, bookmark.children);
            into.add(bookmark);
        }
    }

    /** The page's links (bounds in page coordinates) to other pages or to URIs. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        synchronized (LOCK) {
            List<PdfDocument.Link> links = new ArrayList<>();
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) continue;
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDRectangle r = link.getRectangle();
                    RectF bounds = new RectF(r.getLowerLeftX(), r.getUpperRightY(), r.getUpperRightX(), r.getLowerLeftY());
                    PDAction action = link.getAction();
                    PDDestination dest = action instanceof PDActionGoTo ? ((PDActionGoTo) action).getDestination() : link.getDestination();
                    if (action instanceof PDActionURI) {
                        links.add(new PdfDocument.Link(bounds, null, ((PDActionURI) action).getURI()));
                    } else if (dest != null) {
                        int target = pageOf(doc, dest);
                        if (target >= 0) links.add(new PdfDocument.Link(bounds, target, null));
                    }
                }
            } catch (IOException e) {
                // A broken annotation list leaves the page without links.
            }
            return links;
        }
    }

    private int pageOf(PdfDocument doc, PDDestination dest) throws IOException {
        if (dest instanceof PDNamedDestination) {
            dest = doc.document.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) dest);
        }
        if (!(dest instanceof PDPageDestination)) return -1;
        PDPageDestination pageDest = (PDPageDestination) dest;
        return pageDest.getPage() != null ? doc.document.getPages().indexOf(pageDest.getPage()) : pageDest.getPageNumber();
    }

    /** Maps a rectangle in page coordinates to the page drawn at (startX, startY) with size sizeX x sizeY. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        synchronized (LOCK) {
            // The rotate argument is ignored here and the crop box is always mapped unturned,
            // while pdfium applies rotate in quarter turns. pdfium also returns the two corners in
            // the order given, rounded to whole pixels, whereas here the edges stay fractional and
            // are sorted.
            PDRectangle box = doc.document.getPage(pageIndex).getCropBox();
            float sx = sizeX / box.getWidth(), sy = sizeY / box.getHeight();
            float left = startX + (coords.left - box.getLowerLeftX()) * sx;
            float right = startX + (coords.right - box.getLowerLeftX()) * sx;
            float top = startY + (box.getUpperRightY() - coords.top) * sy;
            float bottom = startY + (box.getUpperRightY() - coords.bottom) * sy;
            return new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
        }
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (LOCK) {
            try {
                doc.document.close();
                if (doc.parcelFileDescriptor != null) doc.parcelFileDescriptor.close();
            } catch (Exception e) {
                // Closing is best effort: the document is not used again either way.
            }
        }
    }
}
