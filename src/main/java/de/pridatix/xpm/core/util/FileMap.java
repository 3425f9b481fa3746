package de.pridatix.xpm.core.util;

import de.pridatix.xpm.core.io.XPMObjectInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *  <ul>
 *   <b>Fachliche Beschreibung:</b><br>
 *   Die Klasse FileMap legt Objekte serialisiert in einer temporaeren Datei ab
 *   und merkt sich zu jedem Schluessel die Dateiposition.
 *   <br>
 *   Verwendete Klassen:
 *   <li>{@link XPMObjectInputStream}
 *   </li>
 *   <br>
 *  </ul>
 *
 */
public class FileMap
{
  /**
   * Maps each key to the byte offset where its object starts in fileData_. The constructors that
   * take a map use it as given, so the caller sees every put.
   */
  private final Map<String, Long> mapPosition_;
  private File fileData_;
  private FileChannel outputFileChannel_;
  private FileChannel inputFileChannel_;
  private ObjectOutputStream osDataArchiv_;
  private ObjectInputStream isDataArchiv_;
  private File tmpDir_;
  
  /**
   * Konstruktor
   * <br>
   * Verwendete Konstrukoren von {@link FileInputStream}
   * 
   * @throws IOException
   */
  public FileMap() throws IOException
  {
    mapPosition_ = new HashMap<>();
    initIOStreams();
  }
  
  /**
   * Konstruktor
   * <br>
   * Verwendete Konstrukoren von {@link FileInputStream}
   * 
   * @param map Map Object
   * @throws IOException 
   */
  public FileMap (Map<String, Long> map) throws IOException
  {
    mapPosition_ = map;
    initIOStreams();
  }

  /**
   * Konstruktor
   * <br>
   * Verwendete Konstrukoren von {@link FileInputStream}
   * 
   * @param map Map Object
   * @param sTmpDir Verzeichnis fuer die temporaere Datei (optional)
   * @throws IOException 
   */
  public FileMap(Map<String, Long> map, String sTmpDir) throws IOException
  {
    mapPosition_ = map;
    // If no directory is given, File.createTempFile uses the system temporary directory.
    if (sTmpDir != null) {
      tmpDir_ = new File(sTmpDir);
    }
    initIOStreams();
  }

  /**
   * InitIOStreams
   * <br>
   * Verwendete Konstrukoren 
   * von {@link FileOutputStream}
   * von {@link ObjectOutputStream}
   * von {@link FileInputStream}
   * von {@link XPMObjectInputStream}
   * 
   * @throws IOException 
   */
  protected void initIOStreams() throws IOException
  {
    fileData_ = File.createTempFile("XPM", "tmp", tmpDir_);
    // Fallback for when close is never called; close deletes the file itself.
    fileData_.deleteOnExit();
    FileOutputStream fos = new FileOutputStream(fileData_);
    // This channel shares its position with fos, so position() is the offset where the next
    // written object starts.
    outputFileChannel_ = fos.getChannel();
    osDataArchiv_ = new ObjectOutputStream(fos);

    // Reading uses its own stream on the same file, so get never moves the append position used by
    // put.
    FileInputStream fis = new FileInputStream(fileData_);
    inputFileChannel_ = fis.getChannel();
    isDataArchiv_ = new XPMObjectInputStream(fis);
  }

  public Collection<Long> values() 
  {
    return mapPosition_.values();
  }

  public Map<String, Long> getMap() 
  {
    return mapPosition_;
  }

  public Long put(String sKey, Object dataObject) throws IOException 
  {
    // The offset is read before writing, so the key points to the start of the object.
    Long newPos = new Long(outputFileChannel_.position());
    mapPosition_.put(sKey, newPos);
    // reset drops back-references to objects written earlier. Each entry is then complete and can
    // be read on its own after seeking to its offset.
    osDataArchiv_.reset();
    osDataArchiv_.writeObject(dataObject);

    return newPos;
  }
  
  public Object get(Object sKey) throws IOException, ClassNotFoundException 
  {
    Long nFilePos = mapPosition_.get(sKey);
  
    if (nFilePos != null) {
        // Moving the channel moves the underlying FileInputStream, so readObject starts at the
        // stored offset.
        inputFileChannel_.position(nFilePos.longValue());
        return isDataArchiv_.readObject();
    }
  
    return null;
  }
  
  public Object get(Long nFilePos) throws IOException, ClassNotFoundException 
  {
    if (nFilePos != null) {
        inputFileChannel_.position(nFilePos.longValue());
        return isDataArchiv_.readObject();
    }
  
    return null;
  }

  public Long replace(String sKey, Object dataObject) throws IOException 
  {
    // The new object is appended after the last entry and the key is moved to it, since its
    // serialized form may be longer than the old one and must not run into the following entry.
    Long filePos = mapPosition_.get(sKey);

    if (filePos != null) {
      filePos = put(sKey, dataObject);

      return filePos;
    }

    return put(sKey, dataObject);
  }

  public Long getPosition(Object sKey) 
  {
    return mapPosition_.get(sKey);
  }

  /**
   * Offset at which the next put will write.
   */
  public Long getPosition() throws IOException 
  {
    return new Long(outputFileChannel_.position());
  }

  public void clear() throws IOException 
  {
    // Positions are cleared because they point into the file that close deletes.
    mapPosition_.clear();
    close();
    initIOStreams();
  }

  public void close() throws IOException 
  {
    outputFileChannel_.close();
    osDataArchiv_.close();
    inputFileChannel_.close();
    isDataArchiv_.close();
    // After close, put and get fail until initIOStreams runs again, since both channels are
    // closed.
    fileData_.delete();
  }
}
