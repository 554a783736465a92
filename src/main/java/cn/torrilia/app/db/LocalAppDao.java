/*
 * Maps LocalApp entities to rows of the LOCAL_APP table for the greenDAO AbstractDao base class,
 * which calls these methods while inserting, updating and loading. Writing goes through
 * bindValues, which fills statement parameters 1 to 21. Reading goes through readKey and the two
 * readEntity methods, which read cursor columns offset to offset+20. Both sides follow the fixed
 * column order given by the ordinals in Properties. A column that is added, removed or moved must
 * therefore change in Properties, in both bindValues overloads and in both readEntity methods
 * together, or values land in the wrong fields.
 */
package cn.torrilia.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.torrilia.app.db.entity.LocalApp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_APP".
*/
public class LocalAppDao extends AbstractDao<LocalApp, Long> {

    /**
     * Name of the table whose rows this DAO reads and writes.
     */
    public static final String TABLENAME = "LOCAL_APP";

    /**
     * Properties of entity LocalApp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, entity field name, primary-key flag and
         * column name. Ordinal n is cursor column offset+n and statement parameter n+1. Only id is
         * the primary key, and it is stored in column _id.
         */
        public final static Property idProp = new Property(0, Long.class, "id", true, "_id");
        public final static Property strNameProp = new Property(1, String.class, "strName", false, "STR_NAME");
        public final static Property strAppidProp = new Property(2, String.class, "strAppid", false, "STR_APPID");
        /**
         * Despite its name, strType is declared int, so it is bound with bindLong and read with
         * getInt rather than handled as text.
         */
        public final static Property strTypeProp = new Property(3, int.class, "strType", false, "STR_TYPE");
        public final static Property strHtmlDownloadUrlProp = new Property(4, String.class, "strHtmlDownloadUrl", false, "STR_HTML_DOWNLOAD_URL");
        public final static Property strLogoUrlProp = new Property(5, String.class, "strLogoUrl", false, "STR_LOGO_URL");
        public final static Property strContentProp = new Property(6, String.class, "strContent", false, "STR_CONTENT");
        public final static Property strOwnerUseridProp = new Property(7, String.class, "strOwnerUserid", false, "STR_OWNER_USERID");
        public final static Property strApkDownloadUrlProp = new Property(8, String.class, "strApkDownloadUrl", false, "STR_APK_DOWNLOAD_URL");
        public final static Property strIpaDownloadUrlProp = new Property(9, String.class, "strIpaDownloadUrl", false, "STR_IPA_DOWNLOAD_URL");
        public final static Property strLocalpathProp = new Property(10, String.class, "strLocalpath", false, "STR_LOCALPATH");
        public final static Property strVersionProp = new Property(11, String.class, "strVersion", false, "STR_VERSION");
        /**
         * sort is also a primitive int, so like strType it has no null case in bindValues or
         * readEntity.
         */
        public final static Property sortProp = new Property(12, int.class, "sort", false, "SORT");
        public final static Property strAuthorityProp = new Property(13, String.class, "strAuthority", false, "STR_AUTHORITY");
        public final static Property strSizeProp = new Property(14, String.class, "strSize", false, "STR_SIZE");
        public final static Property strApkPackageNameProp = new Property(15, String.class, "strApkPackageName", false, "STR_APK_PACKAGE_NAME");
        public final static Property strReleaseTimeProp = new Property(16, String.class, "strReleaseTime", false, "STR_RELEASE_TIME");
        public final static Property strUploadTimeProp = new Property(17, String.class, "strUploadTime", false, "STR_UPLOAD_TIME");
        public final static Property strDownloadCountProp = new Property(18, String.class, "strDownloadCount", false, "STR_DOWNLOAD_COUNT");
        public final static Property strUploadUseridProp = new Property(19, String.class, "strUploadUserid", false, "STR_UPLOAD_USERID");
        public final static Property strStateProp = new Property(20, String.class, "strState", false, "STR_STATE");
    };


    /**
     * All setup is left to AbstractDao through the given DaoConfig; this class only adds the
     * column mapping.
     */
    public LocalAppDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the base class writes through greenDAO's DatabaseStatement abstraction. Its twin
     * below does the same for Android's SQLiteStatement, and the two must keep the same parameter
     * order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalApp entity) {
        // Clearing first matters because a statement can be reused across entities. A null field
        // is simply not bound, so without the clear it would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With a null id, parameter 1 stays unbound and so is NULL. After an insert,
        // updateKeyAfterInsert writes the returned row id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String strName = entity.getStrName();
        if (strName != null) {
            stmt.bindString(2, strName);
        }
 
        String strAppid = entity.getStrAppid();
        if (strAppid != null) {
            stmt.bindString(3, strAppid);
        }
        // A primitive int field is always bound. For example, a strType of 3 is stored as the
        // integer 3 at parameter 4, which is ordinal 3 plus one.
        stmt.bindLong(4, entity.getStrType());
 
        String strHtmlDownloadUrl = entity.getStrHtmlDownloadUrl();
        if (strHtmlDownloadUrl != null) {
            stmt.bindString(5, strHtmlDownloadUrl);
        }
 
        String strLogoUrl = entity.getStrLogoUrl();
        if (strLogoUrl != null) {
            stmt.bindString(6, strLogoUrl);
        }
 
        String strContent = entity.getStrContent();
        if (strContent != null) {
            stmt.bindString(7, strContent);
        }
 
        String strOwnerUserid = entity.getStrOwnerUserid();
        if (strOwnerUserid != null) {
            stmt.bindString(8, strOwnerUserid);
        }
 
        String strApkDownloadUrl = entity.getStrApkDownloadUrl();
        if (strApkDownloadUrl != null) {
            stmt.bindString(9, strApkDownloadUrl);
        }
 
        String strIpaDownloadUrl = entity.getStrIpaDownloadUrl();
        if (strIpaDownloadUrl != null) {
            stmt.bindString(10, strIpaDownloadUrl);
        }
 
        String strLocalpath = entity.getStrLocalpath();
        if (strLocalpath != null) {
            stmt.bindString(11, strLocalpath);
        }
 
        String strVersion = entity.getStrVersion();
        if (strVersion != null) {
            stmt.bindString(12, strVersion);
        }
        // sort has ordinal 12 and so binds at parameter 13; the string fields around it skip
        // binding when they are null.
        stmt.bindLong(13, entity.getSort());
 
        String strAuthority = entity.getStrAuthority();
        if (strAuthority != null) {
            stmt.bindString(14, strAuthority);
        }
 
        String strSize = entity.getStrSize();
        if (strSize != null) {
            stmt.bindString(15, strSize);
        }
 
        String strApkPackageName = entity.getStrApkPackageName();
        if (strApkPackageName != null) {
            stmt.bindString(16, strApkPackageName);
        }
 
        String strReleaseTime = entity.getStrReleaseTime();
        if (strReleaseTime != null) {
            stmt.bindString(17, strReleaseTime);
        }
 
        String strUploadTime = entity.getStrUploadTime();
        if (strUploadTime != null) {
            stmt.bindString(18, strUploadTime);
        }
 
        String strDownloadCount = entity.getStrDownloadCount();
        if (strDownloadCount != null) {
            stmt.bindString(19, strDownloadCount);
        }
 
        String strUploadUserid = entity.getStrUploadUserid();
        if (strUploadUserid != null) {
            stmt.bindString(20, strUploadUserid);
        }
 
        String strState = entity.getStrState();
        if (strState != null) {
            // strState, with ordinal 20, is the last of the 21 parameters.
            stmt.bindString(21, strState);
        }
    }

    /**
     * Same mapping as the DatabaseStatement version, for callers holding a platform
     * SQLiteStatement. Any change to one overload must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalApp entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String strName = entity.getStrName();
        if (strName != null) {
            stmt.bindString(2, strName);
        }
 
        String strAppid = entity.getStrAppid();
        if (strAppid != null) {
            stmt.bindString(3, strAppid);
        }
        stmt.bindLong(4, entity.getStrType());
 
        String strHtmlDownloadUrl = entity.getStrHtmlDownloadUrl();
        if (strHtmlDownloadUrl != null) {
            stmt.bindString(5, strHtmlDownloadUrl);
        }
 
        String strLogoUrl = entity.getStrLogoUrl();
        if (strLogoUrl != null) {
            stmt.bindString(6, strLogoUrl);
        }
 
        String strContent = entity.getStrContent();
        if (strContent != null) {
            stmt.bindString(7, strContent);
        }
 
        String strOwnerUserid = entity.getStrOwnerUserid();
        if (strOwnerUserid != null) {
            stmt.bindString(8, strOwnerUserid);
        }
 
        String strApkDownloadUrl = entity.getStrApkDownloadUrl();
        if (strApkDownloadUrl != null) {
            stmt.bindString(9, strApkDownloadUrl);
        }
 
        String strIpaDownloadUrl = entity.getStrIpaDownloadUrl();
        if (strIpaDownloadUrl != null) {
            stmt.bindString(10, strIpaDownloadUrl);
        }
 
        String strLocalpath = entity.getStrLocalpath();
        if (strLocalpath != null) {
            stmt.bindString(11, strLocalpath);
        }
 
        String strVersion = entity.getStrVersion();
        if (strVersion != null) {
            stmt.bindString(12, strVersion);
        }
        stmt.bindLong(13, entity.getSort());
 
        String strAuthority = entity.getStrAuthority();
        if (strAuthority != null) {
            stmt.bindString(14, strAuthority);
        }
 
        String strSize = entity.getStrSize();
        if (strSize != null) {
            stmt.bindString(15, strSize);
        }
 
        String strApkPackageName = entity.getStrApkPackageName();
        if (strApkPackageName != null) {
            stmt.bindString(16, strApkPackageName);
        }
 
        String strReleaseTime = entity.getStrReleaseTime();
        if (strReleaseTime != null) {
            stmt.bindString(17, strReleaseTime);
        }
 
        String strUploadTime = entity.getStrUploadTime();
        if (strUploadTime != null) {
            stmt.bindString(18, strUploadTime);
        }
 
        String strDownloadCount = entity.getStrDownloadCount();
        if (strDownloadCount != null) {
            stmt.bindString(19, strDownloadCount);
        }
 
        String strUploadUserid = entity.getStrUploadUserid();
        if (strUploadUserid != null) {
            stmt.bindString(20, strUploadUserid);
        }
 
        String strState = entity.getStrState();
        if (strState != null) {
            stmt.bindString(21, strState);
        }
    }

    /**
     * Reads only the primary key from the row starting at offset. It returns null when the _id
     * column is NULL, so an absent key is not mistaken for 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalApp readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row. offset is where this entity's 21 columns begin, which
        // lets the same code read a row whose columns do not start at 0. String and Long columns
        // map NULL to null, while strType and sort are read with getInt directly. The constructor
        // argument order must match the ordinals.
        LocalApp entity = new LocalApp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // strName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // strAppid
            cursor.getInt(offset + 3), // strType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // strHtmlDownloadUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // strLogoUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // strContent
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // strOwnerUserid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // strApkDownloadUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // strIpaDownloadUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // strLocalpath
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // strVersion
            cursor.getInt(offset + 12), // sort
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // strAuthority
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // strSize
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // strApkPackageName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // strReleaseTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // strUploadTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // strDownloadCount
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // strUploadUserid
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // strState
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalApp entity, int offset) {
        // Overwrites every field of an existing entity from the row, in the same ordinal order as
        // the constructor form above. The reloaded object then reflects the stored values, nulls
        // included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStrName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStrAppid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Neither here nor in the constructor form is there an isNull check for the two int
        // columns, since those fields cannot hold null.
        entity.setStrType(cursor.getInt(offset + 3));
        entity.setStrHtmlDownloadUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStrLogoUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStrContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStrOwnerUserid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStrApkDownloadUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStrIpaDownloadUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStrLocalpath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStrVersion(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSort(cursor.getInt(offset + 12));
        entity.setStrAuthority(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStrSize(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStrApkPackageName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStrReleaseTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStrUploadTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStrDownloadCount(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStrUploadUserid(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStrState(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LocalApp entity, long rowId) {
        // rowId is the id the insert produced. Storing it makes hasKey true afterwards, so later
        // updates and deletes can target this row by _id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocalApp entity) {
        // Unlike hasKey, this accepts a null entity. It returns null for that case as well as for
        // an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LocalApp entity) {
        // True once the entity has an id, either set by the caller or copied in by
        // updateKeyAfterInsert. A null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that LocalApp objects may be changed in place, as
        // updateKeyAfterInsert and the second readEntity do.
        return true;
    }
    
}
