// Stand-in: com.google.firebase.database.DatabaseException (firebase-database), thrown when the stand-in cannot map a value to a class.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
