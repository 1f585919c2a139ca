/*
 * A Room database with one table for each of the six content types, reached through a single
 * static instance. init builds that instance on its first call and keeps it after that.
 * getInstance returns it to the *DBOperations classes, which use the abstract DAO getters that
 * Room implements. The schema is version 1 and defines no migrations.
 */
package ir.prirarel.iranplastproject.databasse;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import ir.prirarel.iranplastproject.databasse.dao.FilesDao;
import ir.prirarel.iranplastproject.databasse.dao.InstructionDao;
import ir.prirarel.iranplastproject.databasse.dao.NewsDao;
import ir.prirarel.iranplastproject.databasse.dao.PictureDao;
import ir.prirarel.iranplastproject.databasse.dao.SessionDao;
import ir.prirarel.iranplastproject.databasse.dao.VideoDao;
import ir.prirarel.iranplastproject.model.Files;
import ir.prirarel.iranplastproject.model.Instruction;
import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.model.Picture;
import ir.prirarel.iranplastproject.model.Session;
import ir.prirarel.iranplastproject.model.Video;

/**
 * The app's local store: downloaded files and the liked/bookmarked state of the content. init
 * runs once, from SplashActivity, before any *DBOperations.init.
 */
@Database(entities = {Files.class, Instruction.class, News.class, Picture.class, Session.class, Video.class}, version = 1, exportSchema = false)
public abstract class IranPlastDatabase extends RoomDatabase {

    // Null until init runs; after that it is shared by the whole app.
    private static IranPlastDatabase instance;

    public static void init(Context context) {
        // Later calls keep the first database and ignore their context.
        if (instance == null) {
            // The application context means the database does not hold on to the activity that
            // created it; allowMainThreadQueries lets DAO calls run on the UI thread without Room
            // throwing.
            instance = Room.databaseBuilder(context.getApplicationContext(), IranPlastDatabase.class, "iran_plast_db")
                    .allowMainThreadQueries()
                    .build();
        }
    }

    // Returns null if init has not run yet, so callers depend on SplashActivity having run first.
    public static IranPlastDatabase getInstance() {
        return instance;
    }

    // Room supplies the implementation of each DAO getter.
    public abstract FilesDao filesDao();

    public abstract InstructionDao instructionDao();

    public abstract NewsDao newsDao();

    public abstract PictureDao pictureDao();

    public abstract SessionDao sessionDao();

    public abstract VideoDao videoDao();
}
