/*
 * An ArrayList that keeps its elements in a temporary file as Java-serialized objects and holds in
 * the list only the Long file position of each one. Writing lags one add behind: the newest
 * element waits in dataObject_ until the next add, or until a null add or get writes it. The first
 * get closes the output stream and opens the file for reading. After that, add has no output
 * stream to write to, so all elements must be added before they are read.
 */
package de.pridatix.xpm.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Array zur Speicherung von Elementen, die als serialisiertes Objekt
 * in eine Datei gespeichert werden. 
 *
 */
public class FileList extends ArrayList {

	private static final long serialVersionUID = 0xCF;
	
	private static final String ERROR_MSG = "Eingabe/Ausgabe-Fehler:\n";

    private static final Logger logger_ = LogManager.getLogger(FileList.class);
    
    private File fileData_;
	
	/**
	 * Used to read the current write offset, which becomes the stored position of the next
	 * element.
	 */
	private FileChannel outputFileChannel_;

	private FileChannel inputFileChannel_;

	private ObjectOutputStream osDataArchiv_;

	private ObjectInputStream isDataArchiv_;
	
	/**
	 * The element added last, which has not been written yet; null means nothing is waiting.
	 */
	private Object dataObject_;

	private File tmpDir_;

	/**
	 * Konstruktor: Parameter sTmpDir als temporäres Verzeichnis
	 * Wird Null übergeben, wird Java.tmp benutzt.
	 */
	public FileList(String sTmpDir) {
		try {
			if (sTmpDir!=null) {
                tmpDir_ = new File(sTmpDir);
			}
	        // An IOException here is only logged, so the object is created with its stream fields
	        // left null.
	        initOutputStreams();
		} catch (IOException ex) {
			logger_.error(ERROR_MSG + ex.getMessage());
		}
	}

	@Override
    public boolean add(Object dataObject) {
		try {
			// Adding null first writes any waiting element, so its bytes come before anything
			// added later.
			if (dataObject==null) {
				if (dataObject_!=null) {
					osDataArchiv_.writeObject(dataObject_);
					osDataArchiv_.reset();
					dataObject_ = null;
				}
				super.add(null);
				return true;
			}
			if (dataObject_==null) { 
				// With nothing waiting, the current offset is exactly where this element will be
				// written on the next flush.
				super.add(new Long(outputFileChannel_.position()));
				// reset clears the stream's table of objects already written. Each element is then
				// written in full, so it can be read on its own after seeking to its position.
				osDataArchiv_.reset();
				dataObject_ = dataObject;
			} else {
				// A null element is never written, since null in dataObject_ means "nothing
				// pending"; it is stored without a file position and read back as null.
				osDataArchiv_.writeObject(dataObject_);
				// The offset is taken after the waiting element is written, which makes it the
				// start of this new element.
				super.add(new Long(outputFileChannel_.position()));
				osDataArchiv_.reset();
				dataObject_ = dataObject;
			}
			return true;
		} catch (IOException ex) {
			logger_.error(ERROR_MSG + ex.getMessage());
			return false;
		}
	}
	
	@Override
    public void add(int nIndex, Object dataObject) {
		try {
			if (dataObject==null) {
				if (dataObject_!=null) {
					osDataArchiv_.writeObject(dataObject_);
					osDataArchiv_.reset();
					dataObject_ = null;
				}
				super.add(nIndex,null);
				return;
			}
			if (dataObject_==null) { 
				// The position goes in at nIndex, but the object is still written after all
				// earlier ones in the file, so list order and file order can differ.
				super.add(nIndex,new Long(outputFileChannel_.position()));
				osDataArchiv_.reset();
				dataObject_ = dataObject;
			} else {
				osDataArchiv_.writeObject(dataObject_);
				super.add(nIndex,new Long(outputFileChannel_.position()));
				osDataArchiv_.reset();
				dataObject_ = dataObject;
			}
		} catch (IOException ex) {
			logger_.error(ERROR_MSG + ex.getMessage());
		}
	}
	
	@Override
    public Object get(int nIndex) {
		try {
			// osDataArchiv_ is null after the first get, so the write and stream switch happen
			// only once.
			if (osDataArchiv_!=null) {
			    if (dataObject_!=null) {
                    osDataArchiv_.writeObject(dataObject_);
                    dataObject_=null;
			    }
			    initInputStreams();
			}
			// Elements added as null have a null position and are returned as null without
			// touching the file.
			final Long nFilePos = (Long) super.get(nIndex);
			if (nFilePos==null)
				return null;
			// Moving the channel that lies under the ObjectInputStream lets readObject start at
			// the stored offset of the element.
			inputFileChannel_.position(nFilePos.longValue());
			return isDataArchiv_.readObject();
		} catch (IOException ex) {
			logger_.error(ERROR_MSG + ex.getMessage());
			// A read failure is logged and returns null, the same result as an element added as
			// null.
			return null;
		} catch (ClassNotFoundException ex) {
            logger_.error("Komponente nicht gefunden: " + ex.getMessage());
		    return null;
        }
	}
	
	/**
	 * Returns the stored offset, or null for an element added as null, without reading the file.
	 */
	public Long getPosition(int nIndex) {
		return (Long) super.get(nIndex);
	}
	
	public Long getPosition() throws IOException {
		// The current write offset; it does not include an element still waiting in dataObject_.
		return new Long(outputFileChannel_.position());
	}
	
	public void delete() {
		try {
            super.clear();
			close();
			fileData_.delete();
		} catch (IOException ex) {
			logger_.error(ERROR_MSG + ex.getMessage());
		}
	}

	/**
	 * Schliesst den Ausgabestrom und oeffnet die Datei zum Lesen.
	 */
	protected void initInputStreams() throws IOException {
		if (osDataArchiv_!=null) {
		    osDataArchiv_.close();
			osDataArchiv_ = null;
		}
		final FileInputStream fis = new FileInputStream(fileData_);
		inputFileChannel_ = fis.getChannel();
		isDataArchiv_ = new ObjectInputStream(fis);
	}
	
	/**
	 * Legt bei Bedarf die temporaere Datei an und oeffnet sie zum Schreiben.
	 */
	protected void initOutputStreams() throws IOException {
		if (fileData_==null) {
			// With tmpDir_ null, createTempFile uses the system default temp directory, and the
			// file is removed when the JVM exits.
			fileData_ = File.createTempFile("XPM", "tmp", tmpDir_);
			fileData_.deleteOnExit();
        }
		final FileOutputStream fos = new FileOutputStream(fileData_);
		outputFileChannel_ = fos.getChannel();
		osDataArchiv_ = new ObjectOutputStream(fos);
	}
	
	public void close() throws IOException {
        // This closes the output channel without a null check, so it expects initOutputStreams to
        // have succeeded.
        outputFileChannel_.close();
        if (osDataArchiv_!=null)
            osDataArchiv_.close();
        if (inputFileChannel_!=null)
            inputFileChannel_.close();
        if (isDataArchiv_!=null)
            isDataArchiv_.close();
	}
}
