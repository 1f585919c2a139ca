/*
 * Session records are reached through one instance that init builds on its first call, with the
 * DAO taken from IranPlastDatabase.getInstance(); getInstance returns null before that. The like
 * and bookmark lists pass true to the DAO, and lookups go by the session id string.
 */
package ir.prirarel.iranplastproject.databasse.dbOperations;

import ir.prirarel.iranplastproject.databasse.IranPlastDatabase;
import ir.prirarel.iranplastproject.databasse.dao.SessionDao;
import ir.prirarel.iranplastproject.model.Session;

import java.util.List;

public class SessionDBOperations {
    private static final String TAG = "SessionDBOperations";
    private static SessionDBOperations instance;
    private SessionDao sessionDao;

    public static void init() {
        if (instance == null) {
            instance = new SessionDBOperations();
        }
    }

    public static SessionDBOperations getInstance() {
        return instance;
    }

    private SessionDBOperations() {
        sessionDao = IranPlastDatabase.getInstance().sessionDao();
    }

    /**
     * A session whose id getSession already finds is not inserted again, so the first stored copy
     * stays in place; use update to change it.
     */
    public void insert(Session session) {
        if (getSession(session.getId()) == null) {
            sessionDao.insert(session);
        }
    }

    public List<Session> getAllLikes() {
        return sessionDao.getAllLikes(true);
    }
    public List<Session> getAllBookmarks() {
        return sessionDao.getAllBookmarks(true);
    }
    public Session getSession(String sessionId){
        return sessionDao.getSession(sessionId);
    }

    public void update(Session session){
        sessionDao.update(session);
    }
    public void deleteAll(){
        sessionDao.deleteAll();
    }
}
