/*
 * Robolectric tests for the manual tab and the remote PDF screen, run against the test server that
 * is started before each test. The tab lists the server's three manuals in a three-column grid.
 * Tapping one records an intent for RemotePDFActivity, which the test opens itself, because
 * Robolectric only records started activities. The PDF screen shows the title and a current/total
 * page counter that follows PDFView, and a failed load gives a toast.
 */
package com.zenvara.module_manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenvara.module_manual.databinding.ActivityRemotePdfBindingImpl;
import com.zenvara.module_manual.reading.RemotePDFActivity;
import com.zenvara.parachute.MainActivity;
import com.zenvara.testing.Api;
import com.zenvara.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManualTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Before
    public void startServer() {
        Api.start();
    }

    private static RemotePDFActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and loading
        // are live when it is returned.
        return Robolectric.buildActivity(RemotePDFActivity.class, intent).setup().get();
    }

    @Test
    public void manualTabListsTheServersManualsInAGridAndATapOpensThePdfWithItsPageCount() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.zenvara.parachute.R.id.rbManual).performClick();
        RecyclerView grid = main.findViewById(R.id.rvMamual);
        // Waits for the laid-out children as well as the adapter count, because getChildAt reads
        // laid-out views.
        Screens.await(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("AFF 学员手册", ((TextView) grid.getChildAt(0).findViewById(R.id.tvManualTitle)).getText().toString());

        grid.getChildAt(0).performClick();
        // The intent the tab recorded is the one the PDF screen gets, so the title and URL come
        // from the tab.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RemotePDFActivity.class.getName(), intent.getComponent().getClassName());
        RemotePDFActivity pdf = open(intent);
        assertEquals("AFF 学员手册", ((TextView) pdf.findViewById(com.zenvara.lib_platform.R.id.tvTitle)).getText().toString());
        TextView page = pdf.findViewById(R.id.tvPdfPage);
        // issue 2: the checked-in layout inflates through DataBindingUtil to its generated binding
        assertEquals(ActivityRemotePdfBindingImpl.class, DataBindingUtil.findBinding(page).getClass());
        // 1/5 means the first page of a five-page file. jumpTo is zero-based, so jumping to 3
        // shows 4/5.
        Screens.await(() -> "1/5".contentEquals(page.getText()));
        ((PDFView) pdf.findViewById(R.id.pdfView)).jumpTo(3);
        Screens.await(() -> "4/5".contentEquals(page.getText()));

        // The left image in the title bar finishes the screen.
        pdf.findViewById(com.zenvara.lib_platform.R.id.imgLeft).performClick();
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void aBrokenUrlOrAFileThatIsNoPdfGivesTheFailureToast() {
        // Tries a file the server lacks and a PNG that is not a PDF. Both must give the failure
        // toast and leave the counter empty.
        for (String url : new String[]{Api.start() + "files/no-such-manual.pdf", Api.start() + "files/manual-1.png"}) {
            RemotePDFActivity pdf = open(new Intent(RuntimeEnvironment.getApplication(), RemotePDFActivity.class)
                    .putExtra("pdfUrl", url).putExtra("title", "x"));
            Screens.await(() -> "手册加载失败，请稍后重试".equals(Screens.latestToast()));
            assertEquals("", ((TextView) pdf.findViewById(R.id.tvPdfPage)).getText().toString());
            // Clears the recorded toasts, so the next URL's wait cannot pass on this URL's toast.
            ShadowToast.reset();
        }
    }
}
