package ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.pojo;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;

/**
 * Saves recorder settings.
 * this class is used to set setting of recording record method.
 */

public class Config {

    /**
     * The default output directory is the external storage root; setDirectory replaces it.
     */
    private String directory = Environment.getExternalStorageDirectory().getAbsolutePath();
    private String prefixFileName = "voice";
    private String extension = "3gp";
    private int samplingRateInHZ = 44100;
    private int audioSource = MediaRecorder.AudioSource.DEFAULT;
    private int audioFormat = MediaRecorder.OutputFormat.THREE_GPP;
    private int audioEncoder = MediaRecorder.AudioEncoder.AMR_NB;

    /**
     * default constructor
     */
    public Config() {
    }


    /**
     * get directory
     * @return audio file directory path.
     */
    private String getDirectory() {
        return directory;
    }

    /**
     * set file directory
     * @param directory audio file directory path.
     */
    public void setDirectory(String directory) {
        this.directory = directory;
    }

    /**
     * get audio file prefix name.
     * @return audio prefix file name.
     */
    private String getPrefixFileName() {
        return prefixFileName;
    }

    public void setPrefixFileName(String prefixFileName) {
        this.prefixFileName = prefixFileName;
    }

    private String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public int getSamplingRateInHZ() {
        return samplingRateInHZ;
    }

    public void setSamplingRateInHZ(int samplingRateInHZ) {
        this.samplingRateInHZ = samplingRateInHZ;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    public void setAudioFormat(int audioFormat) {
        this.audioFormat = audioFormat;
    }

    public int getAudioEncoder() {
        return audioEncoder;
    }

    public void setAudioEncoder(int audioEncoder) {
        this.audioEncoder = audioEncoder;
    }

    /**
     * Creates recorded voice filename.
     * @return full path file name
     * @throws Exception if it could not create the voice directory
     */
    public String getFileName() throws Exception {
        if (checkExistDir()) {
            // The millisecond timestamp keeps names distinct between recordings. Example:
            // directory /a/b, defaults and time 1000 give /a/b/voice-1000.3gp.
            return String.format("%s" + File.separator + "%s-%s.%s",
                    getDirectory(),
                    getPrefixFileName(),
                    System.currentTimeMillis(),
                    getExtension());
        } else {
            // Reached when some level of the directory could not be created.
            throw new Exception("access to create directory denied");
        }
    }

    /**
     * checkExistDir checks if the directory exists, if not it creates it step by step under external storage,
     * or under the file system root when the directory lies outside external storage.
     * @return true if the directory exists or was created, false if it could not create the directory.
     */
    private boolean checkExistDir() {
        File dir = new File(directory);

        if (dir.exists())
            return true;

        String rootDirectory = Environment.getExternalStorageDirectory().getPath();
        // A directory outside the storage root is built up from the file system root instead.
        if (!dir.getPath().startsWith(rootDirectory + File.separator))
            rootDirectory = "";

        // Strips the storage root so that only the part below it is created, level by level.
        // Example: root /r and directory /r/x/y give /x/y, which splits into "", "x" and "y".
        String path = dir.getPath().replace(rootDirectory, "");

        String[] dirs = path.split(File.separator);
        String temp = rootDirectory;
        for (String dirOne : dirs) {
            temp += File.separator + dirOne;
            // The empty segment from the leading separator makes temp the root itself, which
            // already exists and is skipped.
            if (!new File(temp).exists()) {
                if (!new File(temp).mkdir()) {
                    return false;
                }
            }
        }

        // Checks again, so the result reflects the directory that is actually present after
        // creation.
        return checkExistDir();
    }

}
