// Stand-in for PRDownloader's Error (com.downloader): why a download failed, either the server's
// answer or the exception that broke the connection.
package com.downloader;

public class Error {

    private final String serverErrorMessage;
    private final Exception connectionException;

    public Error(String serverErrorMessage, Exception connectionException) {
        this.serverErrorMessage = serverErrorMessage;
        this.connectionException = connectionException;
    }

    /** The server's error text, or null when the connection itself failed. */
    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    /** What went wrong, as an exception (for a server error, one naming its HTTP status). */
    public Exception getConnectionException() {
        return connectionException;
    }
}
