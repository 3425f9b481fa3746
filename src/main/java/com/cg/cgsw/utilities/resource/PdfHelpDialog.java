/*
 * Opens the bundled database help PDF. The file is copied from the classpath root into the system
 * temp directory and then opened with the platform's default application through Desktop. When
 * Desktop is unsupported, or its open call throws IOException, a new PDFViewer window is built and
 * shown instead. Failures are logged rather than thrown to the caller.
 */
package com.cg.cgsw.utilities.resource;

import com.cg.cgsw.utilities.logger.Logger;
import com.sun.pdfview.PDFViewer;

import java.awt.Desktop;
import java.awt.Dialog;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfHelpDialog {

	public void showDBHelp() {
		File file = getHelpFileFromRessource();
		if (file == null) {
			Logger.getInstance().error(this, "Could not open database help", new IOException("Help file could not be created"));
			return;
		}
		showHelp(file);
	}

	/**
	 * Tries to start PDF native with Desktop, in the case of an exception with
	 * internal PDF viewer.
	 */
	public void showHelp(File pdfFile) {
		try {
			if (Desktop.isDesktopSupported()) {
				try {
					// getCanonicalFile can also throw IOException, and that failure likewise falls
					// back to the internal viewer.
					Desktop.getDesktop().open(pdfFile.getCanonicalFile());
				} catch (IOException e) {
					Logger.getInstance().error(PdfHelpDialog.class, "Desktop open failed with: " + pdfFile.getAbsolutePath(), e);
					// ...invoke fallback e.g. internal PDF viewer

					startInternalPdfViewer(pdfFile);
				}
			} else {
				startInternalPdfViewer(pdfFile);
			}
		} catch (IOException e) {
			// Reached only when the internal viewer itself fails to open the file.
			Logger.getInstance().error(this, "Could not open database help", e);
		}
	}

	public void showHelp(String path) {
		try {
			File file = new File(path);
			showHelp(file);
		} catch (NullPointerException e) {
			Logger.getInstance().error(this, "Could not open database help", e);
		}
	}

	private File getHelpFileFromRessource() {
		final String FILE = "Datenbankanleitung.pdf";
        final String HELP_PATH = "/" + FILE;
		InputStream helpStream = getClass().getResourceAsStream(HELP_PATH);
		File temp = new File(System.getProperty("java.io.tmpdir"), FILE);
		// Copies in 1024-byte chunks until read reports end of stream, overwriting any earlier
		// temp copy of the same name.
		try (OutputStream out = new FileOutputStream(temp)) {
			byte[] buf = new byte[1024];
			int len;
			while ((len = helpStream.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			helpStream.close();
			if (temp.exists()) {
				return temp;
			}
		} catch (IOException ex) {
			Logger.getInstance().debug(this, ex.getMessage(), ex);
			return null;
		} 
		return null;
	}

	/**
	 * Shows the given PDF file in the internal PDF viewer.
	 */
	private void showPdfHelp(File file) throws IOException {
		final PDFViewer pdfViewer = new PDFViewer(true);
        pdfViewer.openFile(file);
		// DISPOSE_ON_CLOSE frees just this viewer window when it closes, and APPLICATION_EXCLUDE
		// keeps it usable while an application-modal dialog is open.
		pdfViewer.setDefaultCloseOperation(com.sun.pdfview.PDFViewer.DISPOSE_ON_CLOSE);
		pdfViewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
		pdfViewer.pack();
		pdfViewer.setVisible(true);
	}

	/**
	 * Open helpfile with an PDF viewer
	 */
	private static void startInternalPdfViewer(File pdfFile) throws IOException {
		PdfHelpDialog pdfHelpDialog = new PdfHelpDialog();
		pdfHelpDialog.showPdfHelp(pdfFile);
	}

}
