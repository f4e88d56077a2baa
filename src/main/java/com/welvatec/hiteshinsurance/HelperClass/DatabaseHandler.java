/*
 * Stores premium breakdowns for several vehicle categories in a local SQLite database file named
 * "vehicle", alongside member, state-name and company-name tables. The helper creates all thirteen
 * tables the first time the file is opened. When DATABASE_VERSION rises, it drops every one of
 * them and rebuilds them, which discards all stored rows. Each add method takes every figure as a
 * String in a fixed positional order, packs the figures into ContentValues keyed by column name,
 * inserts one row into its table and closes the connection. The read methods return the company
 * and state name lists and a count of member rows, and a small get/update/delete group works on
 * two_wheeler rows by their id.
 */
package com.welvatec.hiteshinsurance.HelperClass;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * As a SQLiteOpenHelper subclass, the platform calls onCreate when the "vehicle" file does not yet
 * exist, and calls onUpgrade when the file's stored version is lower than DATABASE_VERSION.
 * Callers only construct the class and call its methods. Every method gets its connection from
 * getWritableDatabase or getReadableDatabase, and the file is opened lazily on the first of those
 * calls, not in the constructor.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
 
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "vehicle";
 
    // Table names
    private static final String TABLE_TWO_WHEELER = "two_wheeler";
    /**
     * The taxi and private_car tables are created, dropped and written through string literals
     * rather than these constants. Renaming either table therefore means editing those literals as
     * well as the constant.
     */
    private static final String TABLE_TAXI = "taxi";
    private static final String TABLE_PRIVATE_CAR = "private_car";
 
    // Two wheeler table column names
    private static final String tw_id = "tw_id";
    /**
     * Column keys for the two_wheeler table. tw_id is its AUTOINCREMENT primary key, which
     * getContact, updateContact and deleteContact match against. A key only reaches the table when
     * its string equals a column declared in CREATE_TWO_WHEELER_TABLE character for character.
     */
    private static final String tw_member_id = "tw_member_id";
    private static final String tw_idv = "tw_idv";
    private static final String tw_disc_od= "tw_disc_od";
    private static final String tw_cc= "tw_cc";
    private static final String tw_accesories="tw_accesories";
    private static final String tw_ser_tax= "tw_ser_tax";
    private static final String tw_net_od_premium ="tw_net_od_premium";
    private static final String tw_tot_premium = "tw_tot_premium";
    private static final String tw_total_lib_premium = "tw_total_lib_premium";
    private static final String tw_final_premium = "tw_final_premium";
    private static final String tw_ll_paid_driver ="tw_ll_paid_driver";
    private static final String tw_zero_dep = "tw_zero_dep";
    private static final String tw_pa_own_driver="tw_pa_own_driver";
    private static final String tw_zone="tw_zone";
    private static final String tw_year="tw_year";
    private static final String tw_pa_unnamed_pass="tw_pa_unnamed_pass";
    private static final String tw_no_claim_bonus = "tw_no_claim_bonus";

    /**
     * Only the file name and the schema version are registered here. A null factory selects the
     * default cursor type. Bumping DATABASE_VERSION from 1 to 2 is what makes the next open run
     * onUpgrade.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {

        // onCreate runs inside a transaction opened by the helper, so if any statement throws, the
        // partial schema is rolled back and the version is not recorded, and the next open tries
        // again. two_wheeler has 23 columns besides tw_id, one for each argument of addTwoWheeler.
        // tw_idv is NUMERIC, so "45000.5" is stored as a real number, while the INTEGER columns
        // turn numeric text such as "1500" into the integer 1500.
        String CREATE_TWO_WHEELER_TABLE = " CREATE TABLE  `two_wheeler` ( "
                    + "`tw_id` INTEGER PRIMARY KEY AUTOINCREMENT, "+
                "`tw_member_id` INTEGER, "+
                "`tw_idv` NUMERIC, "+
                "`tw_cc` INTEGER, "+
                "`tw_year` INTEGER, "+
                "`tw_zone` TEXT, "+
                "`tw_basic_rate` INTEGER, "+
                "`tw_basic_vehicle` INTEGER, "+
                "`tw_disc_od_premium` INTEGER, "+
                "`tw_basic_od_premium` INTEGER, "+
                "`tw_accesories` INTEGER, "+
                "`tw_tot_basic_premium` INTEGER, "+
                "`tw_no_claim_bonus` INTEGER, "+
                "`tw_net_own_damage_premium` INTEGER, "+
                "`tw_zero_dep_premium` INTEGER, "+
                "`tw_lib_premium` INTEGER, "+
                "`tw_pa_own_driver` INTEGER, "+
                "`tw_pa_unnamed_pass` INTEGER, "+
                "`tw_ll_paid_driver` INTEGER, "+
                "`tw_tot_od_premium` INTEGER, "+
                "`tw_tot_lib_premium` INTEGER, "+
                "`tw_total_premium_before_tax` INTEGER, "+
                "`tw_ser_tax` INTEGER, "+
                "`tw_final_premium` INTEGER )";

        // None of the CREATE statements uses IF NOT EXISTS. They succeed only on an empty file, or
        // after onUpgrade has dropped the same table.
        db.execSQL(CREATE_TWO_WHEELER_TABLE);

        // private_car has 29 non-id columns, matching the 29 arguments of addPrivateCar.
        // pc_lib_cng is declared here between pc_lib_premium and pc_pa_owner_driver but is the
        // last parameter of addPrivateCar. That causes no mismatch, because insert matches
        // ContentValues to columns by name, not by position.
        String CREATE_PRIVATE_CAR = "CREATE TABLE `private_car` ( `pc_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`pc_member_id` INTEGER, `pc_idv` INTEGER, `pc_year` INTEGER, `pc_zone` TEXT, " +
                "`pc_cc` INTEGER, `pc_basic_rate` INTEGER, " +
                "`pc_basic_vehicle` INTEGER, `pc_disc_od_premium` INTEGER, `pc_basic_after_od_disc` INTEGER, " +
                "`pc_accessories` INTEGER, `pc_cng_kits` INTEGER, " +
                "`pc_tot_basic_premium` INTEGER, `pc_anti_theft_disc` INTEGER, `pc_automobile_associate` INTEGER, " +
                "`pc_basic_od_premium` INTEGER, `pc_tot_od_premium` INTEGER, `pc_no_claim_bonus` INTEGER, " +
                "`pc_net_od_premium` INTEGER, `pc_zero_dep_premium` INTEGER, `pc_tot_of_od_premium` INTEGER, " +
                "`pc_lib_premium` INTEGER, `pc_lib_cng` INTEGER ,`pc_pa_owner_driver` INTEGER, " +
                "`pc_ll_paid_driver` INTEGER, `pc_pa_benefit_unnamed_pass` INTEGER, `pc_tot_of_lp_premium` INTEGER, " +
                "`pc_tot_package_premium` INTEGER, `pc_service_tax` INTEGER, `pc_final_premium` INTEGER )";

        db.execSQL(CREATE_PRIVATE_CAR);

        // The taxi table's last column is named pc_zero_dep_premium, with the pc_ prefix rather
        // than taxi_. addTaxi writes it under that exact key, so renaming it here requires the
        // same change there.
        String CREATE_TAXI_TABLE = "CREATE TABLE `taxi` ( `taxi_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`taxi_member_id` INTEGER, `taxi_idv` INTEGER, `taxi_year` INTEGER, `taxi_zone` TEXT, " +
                "`taxi_seat_cap` INTEGER, `taxi_cc` INTEGER, `taxi_vehicle_basic_rate` INTEGER, `taxi_basic_vehicle` INTEGER, " +
                "`taxi_disc_od_premium` INTEGER, `taxi_tot_basic_premium` INTEGER, `taxi_tot_own_damage_premium` INTEGER, " +
                "`taxi_no_claim_bonus` INTEGER, `taxi_net_od_premium` INTEGER, `taxi_lib_premium` INTEGER, " +
                "`taxi_pa_owner_driver` INTEGER, `taxi_ll_paid_driver` INTEGER, `taxi_tot_lib_premium` INTEGER, " +
                "`taxi_tot_premium` INTEGER, `taxi_ser_tax` INTEGER, `taxi_final_premium` INTEGER, `pc_zero_dep_premium` INTEGER )";

        db.execSQL(CREATE_TAXI_TABLE);

        //GOODS CARRYING VEHICLES

        String CREATE_GCV_P_TABLE = "CREATE TABLE `goods_carrying_vehicle_public` ( `gcvp_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`gcvp_member_id` INTEGER, `gcvp_idv` INTEGER, `gcvp_year` INTEGER, `gcvp_zone` NUMERIC, `gcvp_gross_vehicle_weight` INTEGER, " +
                "`gcvp_basic_rate` INTEGER, " +
                "`gcvp_basic_vehicle_premium` INTEGER, `gcvp_disc_od_premium` INTEGER, `gcvp_tot_basic_premium` INTEGER, `gcvp_geo_ext` INTEGER, " +
                "`gcvp_imt` INTEGER, `gcvp_net_own_damage_premium` INTEGER, `gcvp_lib_premium` INTEGER, `gcvp_pa_owner_driver` INTEGER, " +
                "`gcvp_ll_paid_driver` INTEGER, `gcvp_ll_emp_paid_driver` INTEGER, `gcvp_tot_lib_premium` INTEGER, " +
                "`gcvp_tot_premium_bef_ser_tax` INTEGER, `gcvp_ser_tax` INTEGER, `gcvp_final_premium` INTEGER, `pc_zero_dep_premium` INTEGER )";

        // goods_carrying_vehicle_public and goods_carrying_vehicle_private share the gcvp_ column
        // names. Only the public table has the extra pc_zero_dep_premium column, which is why
        // addGCVPublic takes 21 arguments and addGCVPrivate takes 20. gcvp_zone is NUMERIC, so a
        // zone of "2" is stored as the integer 2 and "B" stays text.
        db.execSQL(CREATE_GCV_P_TABLE);

        // Each table has its own AUTOINCREMENT counter, so the first row of this table and the
        // first row of the public table both get gcvp_id 1. An id alone does not tell which of the
        // two tables a row is in.
        String CREATE_GCV_PRIVATE_TABLE = "CREATE TABLE `goods_carrying_vehicle_private` ( " +
                "`gcvp_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`gcvp_member_id` INTEGER, `gcvp_idv` INTEGER, `gcvp_year` INTEGER, `gcvp_zone` NUMERIC, `gcvp_gross_vehicle_weight` INTEGER, " +
                "`gcvp_basic_rate` INTEGER, " +
                "`gcvp_basic_vehicle_premium` INTEGER, `gcvp_disc_od_premium` INTEGER, `gcvp_tot_basic_premium` INTEGER, `gcvp_geo_ext` INTEGER, " +
                "`gcvp_imt` INTEGER, `gcvp_net_own_damage_premium` INTEGER, `gcvp_lib_premium` INTEGER, `gcvp_pa_owner_driver` INTEGER, " +
                "`gcvp_ll_paid_driver` INTEGER, `gcvp_ll_emp_paid_driver` INTEGER, `gcvp_tot_lib_premium` INTEGER, " +
                "`gcvp_tot_premium_bef_ser_tax` INTEGER, `gcvp_ser_tax` INTEGER, `gcvp_final_premium` INTEGER )";

        db.execSQL(CREATE_GCV_PRIVATE_TABLE);

        // three_wheeler_gcv_private and three_wheeler_gcv_public declare the same 20 data columns.
        // addPCVPrivate and addPCVPublic write them with identical keys, so a column rename has to
        // be made in both tables and both methods.
        String CREATE_3W_GCV_PRIVATE_TABLE = " CREATE TABLE `three_wheeler_gcv_private` ( " +
	"`three_wheeler_gcv_id`	INTEGER PRIMARY KEY AUTOINCREMENT, " +
	"`three_wheeler_gcv_member_id`	INTEGER, " +
	"`three_wheeler_gcv_idv`	INTEGER, " +
	"`three_wheeler_gcv_year`	INTEGER, "+
        "`three_wheeler_gcv_zone` TEXT, " +
	"`three_wheeler_gcv_cc`	INTEGER, " +
	"`three_wheeler_gcv_basic_rate`	INTEGER, " +
	"`three_wheeler_gcv_basic_vehicle`	INTEGER, " +
	"`three_wheeler_gcv_disc_od_premium`	INTEGER, " +
	"`three_wheeler_gcv_basic_od_disc`	INTEGER, " +
	"`three_wheeler_gcv_imt`	INTEGER, " +
	"`three_wheeler_gcv_tot_od_premium`	INTEGER, " +
	"`three_wheeler_gcv_no_claim_bonus`	INTEGER, " +
	"`three_wheeler_gcv_net_od_premium`	INTEGER, " +
	"`three_wheeler_gcv_lib_premium`	INTEGER, " +
	"`three_wheeler_gcv_pa_owner_driver`	INTEGER, " +
	"`three_wheeler_gcv_pa_paid_driver`	INTEGER, " +
	"`three_wheeler_gcv_tot_lib_premium`	INTEGER, " +
	"`three_wheeler_gcv_tot_premium`	INTEGER, " +
	"`three_wheeler_gcv_ser_tax`	INTEGER, " +
	"`three_wheeler_gcv_final_premium`	INTEGER )";

        db.execSQL(CREATE_3W_GCV_PRIVATE_TABLE);

        // The \t escapes and backticks only add whitespace and quote identifiers, so this table
        // ends up with the same column names as three_wheeler_gcv_private.
        String CREATE_3W_GCV_PUBLIC_TABLE = "CREATE TABLE `three_wheeler_gcv_public` ( " +
                "\t`three_wheeler_gcv_id`\tINTEGER PRIMARY KEY AUTOINCREMENT, " +
                "\t`three_wheeler_gcv_member_id`\tINTEGER, " +
                "\t`three_wheeler_gcv_idv`\tINTEGER, " +
                "\t`three_wheeler_gcv_year`\tINTEGER, "+
                "`three_wheeler_gcv_zone` TEXT, " +
                "\t`three_wheeler_gcv_cc`\tINTEGER, " +
                "\t`three_wheeler_gcv_basic_rate`\tINTEGER, " +
                "\t`three_wheeler_gcv_basic_vehicle`\tINTEGER, " +
                "\t`three_wheeler_gcv_disc_od_premium`\tINTEGER, " +
                "\t`three_wheeler_gcv_basic_od_disc`\tINTEGER, " +
                "\t`three_wheeler_gcv_imt`\tINTEGER, " +
                "\t`three_wheeler_gcv_tot_od_premium`\tINTEGER, " +
                "\t`three_wheeler_gcv_no_claim_bonus`\tINTEGER, " +
                "\t`three_wheeler_gcv_net_od_premium`\tINTEGER, " +
                "\t`three_wheeler_gcv_lib_premium`\tINTEGER, " +
                "\t`three_wheeler_gcv_pa_owner_driver`\tINTEGER, " +
                "\t`three_wheeler_gcv_pa_paid_driver`\tINTEGER, " +
                "\t`three_wheeler_gcv_tot_lib_premium`\tINTEGER, " +
                "\t`three_wheeler_gcv_tot_premium`\tINTEGER, " +
                "\t`three_wheeler_gcv_ser_tax`\tINTEGER, " +
                "\t`three_wheeler_gcv_final_premium`\tINTEGER )";

        db.execSQL(CREATE_3W_GCV_PUBLIC_TABLE);

        // three_wheeler_pcv uses shorter column names than the GCV tables and adds
        // three_wheeler_pcv_sc. Its zone column is INTEGER, so a zone of "1" is stored as 1 while
        // a letter zone stays text.
        String CREATE_3W_PCV_TABLE = "CREATE TABLE `three_wheeler_pcv` ( " +
"	`three_wheeler_pcv_id`	INTEGER PRIMARY KEY AUTOINCREMENT, " +
"	`three_wheeler_pcv_member_id`	INTEGER, " +
"	`three_wheeler_pcv_idv`	INTEGER, " +
"	`three_wheeler_pcv_year`	INTEGER, " +
"	`three_wheeler_pcv_zone`	INTEGER, " +
"	`three_wheeler_pcv_cc`	INTEGER, " +
"	`three_wheeler_pcv_sc`	INTEGER, " +
"	`three_wheeler_pcv_vehicle_basic`	INTEGER, " +
"	`three_wheeler_pcv_basic_vehicle`	INTEGER, " +
"	`three_wheeler_pcv_disc_od`	INTEGER, " +
"	`three_wheeler_pcv_basic_od`	INTEGER, " +
"	`three_wheeler_pcv_imt`	INTEGER, " +
"	`three_wheeler_pcv_tot_od`	INTEGER, " +
"	`three_wheeler_pcv_no_claim`	INTEGER, " +
"	`three_wheeler_pcv_net_od`	INTEGER, " +
"	`three_wheeler_pcv_lib_premium`	INTEGER, " +
"	`three_wheeler_pcv_pa_owner`	INTEGER, " +
"	`three_wheeler_pcv_ll_paid`	INTEGER, " +
"	`three_wheeler_pcv_tot_lib`	INTEGER, " +
"	`three_wheeler_pcv_tot_premium`	INTEGER, " +
"	`three_wheeler_pcv_ser_tax`	INTEGER, " +
"	`three_wheeler_pcv_final_premium`	INTEGER )";

        db.execSQL(CREATE_3W_PCV_TABLE);

        // The bus table's zone column is named plain `zone`, not bus_zone, and addBus writes that
        // key. bus_imt is declared before bus_basic_od_premium, and addBus takes its arguments in
        // the same order.
        String CREATE_BUS_TABLE = "CREATE TABLE `bus` ( `bus_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`bus_member_id` INTEGER, `bus_idv` INTEGER, `bus_year` INTEGER, `zone` TEXT, `bus_sc` INTEGER, " +
                "`bus_cc` INTEGER, `bus_basic_rate` INTEGER, `bus_basic_vehicle` INTEGER, " +
                "`bus_disc_od_premium` INTEGER, `bus_tot_basic_premium` INTEGER, `bus_imt` INTEGER, " +
                "`bus_basic_od_premium` INTEGER, `bus_no_claim_bonus` INTEGER, `bus_net_od_premium` INTEGER, " +
                "`bus_lib_premium` INTEGER, `bus_pa_owner_driver` INTEGER, `bus_ll_paid_driver` INTEGER, " +
                "`bus_ll_emp` INTEGER, `bus_tot_lib_premium` INTEGER, `bus_tot_premium` INTEGER, " +
                "`bus_ser_tax` INTEGER, `bus_final_premium` INTEGER )";

        db.execSQL(CREATE_BUS_TABLE);

        // In misc, misc_vt is the one TEXT column after the id, and misc_zone is INTEGER. As in
        // the other tables, numeric text passed to addMisc is stored as a number and anything else
        // is kept as text.
        String CREATE_MISC_TABLE = "CREATE TABLE `misc` ( " +
"	`misc_id`	INTEGER PRIMARY KEY AUTOINCREMENT, " +
"	`misc_member_id`	INTEGER, " +
"	`misc_idv`	INTEGER, " +
"	`misc_yom`	INTEGER, " +
"	`misc_zone`	INTEGER, " +
"	`misc_vt`	TEXT, " +
"	`misc_vehicle_basic`	INTEGER, " +
"	`misc_basic_vehicle`	INTEGER, " +
"	`misc_disc_od_prem`	INTEGER, " +
"	`misc_basic_od_disc`	INTEGER, " +
"	`misc_od_geo_ext`	INTEGER, " +
"	`misc_imt`	INTEGER, " +
"	`misc_tot_od_prem`	INTEGER, " +
"	`misc_ncb`	INTEGER, " +
"	`misc_net_od_prem`	INTEGER, " +
"	`misc_lib_prem`	INTEGER, " +
"	`misc_lib_geo_ext`	INTEGER, " +
"	`misc_pa_owner_driver`	INTEGER, " +
"	`misc_ll_paid`	INTEGER, " +
"	`misc_ll_emp`	INTEGER, " +
"	`misc_tot_lib_prem`	INTEGER, " +
"	`misc_total_premium`	INTEGER, " +
"	`misc_ser_tax`	INTEGER, " +
"	`misc_final_premium`	INTEGER )";

        db.execSQL(CREATE_MISC_TABLE);

        // All member columns except the id are TEXT, so a phone number is stored exactly as typed,
        // including leading zeros. mem_state holds the state as text and is not linked by key to
        // the state_name table.
        String CREATE_MEMBER_TABLE = " CREATE TABLE  `member` ( "
                    + "`mem_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`mem_name` TEXT, " +
                "`mem_email` TEXT, " +
                "`mem_ph_no` TEXT," +
                "`mem_state`  TEXT )";

        db.execSQL(CREATE_MEMBER_TABLE);

        // getAllstateLabels reads this table by column position, so state_name must stay the
        // second column after id. No method in this class inserts into state_name or
        // company_details, so both label lists are empty until rows are added.
        String CREATE_STATE_TABLE = " CREATE TABLE  `state_name` ( "
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`state_name` TEXT )";

        db.execSQL(CREATE_STATE_TABLE);

        // getAllLabels reads cmp_name as column index 1, which relies on cmp_id being declared
        // first.
        String CREATE_COMPANY_TABLE = " CREATE TABLE  `company_details` ( "
                + "`cmp_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`cmp_name` TEXT )";

        db.execSQL(CREATE_COMPANY_TABLE);

    }
 
    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TWO_WHEELER);
        // oldVersion and newVersion are not consulted: every upgrade drops all thirteen tables
        // that onCreate makes and then calls it again. Member rows and vehicle rows are erased
        // too. No foreign keys link the tables, so the drop order does not matter. Any table added
        // to onCreate also needs a DROP here, otherwise its CREATE TABLE fails during the rebuild
        // because the table still exists.
        db.execSQL("DROP TABLE IF EXISTS member");
        db.execSQL("DROP TABLE IF EXISTS taxi");
        db.execSQL("DROP TABLE IF EXISTS private_car");
        db.execSQL("DROP TABLE IF EXISTS goods_carrying_vehicle_public");
        db.execSQL("DROP TABLE IF EXISTS goods_carrying_vehicle_private");
        db.execSQL("DROP TABLE IF EXISTS three_wheeler_gcv_private");
        db.execSQL("DROP TABLE IF EXISTS three_wheeler_gcv_public");
        db.execSQL("DROP TABLE IF EXISTS three_wheeler_pcv");
        db.execSQL("DROP TABLE IF EXISTS bus");
        db.execSQL("DROP TABLE IF EXISTS misc");
        db.execSQL("DROP TABLE IF EXISTS state_name");
        db.execSQL("DROP TABLE IF EXISTS company_details");
 
        // Create tables again
        onCreate(db);
    }
/*
 * All CRUD(Create, Read, Update, Delete) Operations
 */
 
    public void addMember(String mem_name, String mem_email, String mem_ph_no ,String mem_state) {
        // Each argument is stored as given, and a null argument becomes SQL NULL in its column.
        // mem_id is left out, so SQLite assigns the next AUTOINCREMENT value.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put("mem_name", mem_name);
        values.put("mem_email", mem_email);
        values.put("mem_ph_no", mem_ph_no);
        values.put("mem_state", mem_state);
 
        // Inserting Row
        db.insert("member", null, values);
        // Closing the connection obtained from the helper means the next getWritableDatabase or
        // getReadableDatabase call opens the file again.
        db.close(); // Closing database connection
    }

    /**
     * All 23 arguments are Strings taken by position, so the compiler cannot catch two swapped
     * arguments. Callers must follow this exact parameter order. tw_id is never put, and SQLite
     * fills it in.
     */
    public void addTwoWheeler(String two_member_id, String two_idv, String two_cc,String two_year ,String two_zone,
                       String two_basic_rate, String two_basic_vc, String two_disc_od,String basic_od_premium, String two_accesories,
                       String two_tot_basic_pre, String two_no_claim_bonus,String two_net_own_dmg_pre,  String two_zero_dep_pre,
                       String two_lib_pre, String two_pa_own_dvr, String two_pa_unnamed_pass,String two_ll_paid_dvr,
                       String two_tot_od_pre, String two_tot_lib_pre,String two_tot_pre_bfr_tax,  String two_ser_tax,String two_final_pre) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Constants and string literals are mixed as keys. Each constant's value, e.g. tw_cc =
        // "tw_cc", has to equal a column created in onCreate, or the whole row is rejected.
        values.put(tw_member_id, two_member_id);
        values.put(tw_idv, two_idv);
        values.put(tw_cc, two_cc);
        values.put(tw_year, two_year);
        values.put(tw_zone, two_zone);
        values.put("tw_basic_rate", two_basic_rate);
        values.put("tw_basic_vehicle", two_basic_vc);
        values.put("tw_disc_od_premium", two_disc_od);

        values.put("tw_basic_od_premium", basic_od_premium);
        values.put(tw_accesories, two_accesories);
        values.put("tw_tot_basic_premium", two_tot_basic_pre);
        values.put(tw_no_claim_bonus, two_no_claim_bonus);
        values.put("tw_net_own_damage_premium", two_net_own_dmg_pre);
        values.put("tw_zero_dep_premium", two_zero_dep_pre);
        values.put("tw_lib_premium", two_lib_pre);

        values.put(tw_pa_own_driver, two_pa_own_dvr);
        values.put(tw_pa_unnamed_pass, two_pa_unnamed_pass);
        values.put(tw_ll_paid_driver, two_ll_paid_dvr);
        values.put("tw_tot_od_premium", two_tot_od_pre);
        values.put("tw_tot_lib_premium", two_tot_lib_pre);
        values.put("tw_total_premium_before_tax", two_tot_pre_bfr_tax);
        values.put("tw_ser_tax", two_ser_tax);

        values.put(tw_final_premium, two_final_pre);

        // Inserting Row
        db.insert(TABLE_TWO_WHEELER, null, values);
        // insert returns the new row id, or -1 if the row was rejected. That value is discarded
        // here, so callers cannot tell whether the row was saved.
        db.close(); // Closing database connection

    }

    /**
     * addTaxi takes 21 positional Strings that map one-to-one onto the taxi columns. The last
     * argument is stored under pc_zero_dep_premium, the name the taxi table uses for that column.
     */
    public void addTaxi(String taxi_member_id, String taxi_idv, String taxi_year,String taxi_zone ,String taxi_seat_cap, String taxi_cc,
                       String taxi_vehicle_basic_rate, String taxi_basic_vehicle, String taxi_disc_od_premium,String taxi_tot_basic_premium, String taxi_tot_own_damage_premium,
                       String taxi_no_claim_bonus, String taxi_net_od_premium,String taxi_lib_premium,  String taxi_pa_owner_driver,
                       String taxi_ll_paid_driver, String taxi_tot_lib_premium,String taxi_tot_premium,
                       String taxi_ser_tax,String taxi_final_premium, String pc_zero_dep_premium) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("taxi_member_id", taxi_member_id);
        values.put("taxi_idv", taxi_idv);
        values.put("taxi_year", taxi_year);
        values.put("taxi_zone", taxi_zone);
        values.put("taxi_seat_cap", taxi_seat_cap);

        values.put("taxi_cc", taxi_cc);
        values.put("taxi_vehicle_basic_rate", taxi_vehicle_basic_rate);
        values.put("taxi_basic_vehicle", taxi_basic_vehicle);
        values.put("taxi_disc_od_premium", taxi_disc_od_premium);
        values.put("taxi_tot_basic_premium",taxi_tot_basic_premium);

        values.put("taxi_tot_own_damage_premium", taxi_tot_own_damage_premium);
        values.put("taxi_no_claim_bonus", taxi_no_claim_bonus);
        values.put("taxi_net_od_premium", taxi_net_od_premium);
        values.put("taxi_lib_premium", taxi_lib_premium);
        values.put("taxi_pa_owner_driver", taxi_pa_owner_driver);

        values.put("taxi_ll_paid_driver", taxi_ll_paid_driver);
        values.put("taxi_tot_lib_premium", taxi_tot_lib_premium);
        values.put("taxi_tot_premium", taxi_tot_premium);
        values.put("taxi_ser_tax", taxi_ser_tax);
        values.put("taxi_final_premium", taxi_final_premium);

        values.put("pc_zero_dep_premium", pc_zero_dep_premium);

        // The literal "taxi" here has the same value as TABLE_TAXI, and both must stay equal to
        // the name in CREATE_TAXI_TABLE.
        db.insert("taxi", null, values);
        db.close(); // Closing database connection

    }

    /**
     * addPrivateCar takes 29 positional Strings. The final argument, pc_lib_cng, is not placed
     * next to pc_lib_premium in the parameter list, so callers must follow the parameter order,
     * not the table's column order.
     */
    public void addPrivateCar(String pc_member_id, String pc_idv, String pc_year ,String pc_zone, String pc_cc,
             String pc_basic_rate, String pc_basic_vehicle, String pc_disc_od_premium,String pc_basic_after_od_disc, String pc_accessories,
             String pc_cng_kits, String pc_tot_basic_premium, String pc_anti_theft_disc,  String pc_automobile_associate,
             String pc_basic_od_premium, String pc_tot_od_premium, String pc_no_claim_bonus, String pc_net_od_premium,
             String pc_zero_dep_premium, String pc_tot_of_od_premium, String pc_lib_premium, String pc_pa_owner_driver,
             String pc_ll_paid_driver, String pc_pa_benefit_unnamed_pass, String pc_tot_of_lp_premium, String pc_tot_package_premium,
             String pc_service_tax, String pc_final_premium, String pc_lib_cng) {


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("pc_member_id", pc_member_id);
        values.put("pc_idv", pc_idv);
        values.put("pc_year", pc_year);
        values.put("pc_zone", pc_zone);
        values.put("pc_cc", pc_cc);

        values.put("pc_basic_rate", pc_basic_rate);
        values.put("pc_basic_vehicle", pc_basic_vehicle);
        values.put("pc_disc_od_premium", pc_disc_od_premium);
        values.put("pc_basic_after_od_disc", pc_basic_after_od_disc);
        values.put("pc_accessories",pc_accessories);

        values.put("pc_cng_kits", pc_cng_kits);
        values.put("pc_tot_basic_premium", pc_tot_basic_premium);
        values.put("pc_anti_theft_disc", pc_anti_theft_disc);
        values.put("pc_automobile_associate", pc_automobile_associate);
        values.put("pc_basic_od_premium", pc_basic_od_premium);

        values.put("pc_tot_od_premium", pc_tot_od_premium);
        values.put("pc_no_claim_bonus", pc_no_claim_bonus);
        values.put("pc_net_od_premium", pc_net_od_premium);
        values.put("pc_zero_dep_premium", pc_zero_dep_premium);
        values.put("pc_tot_of_od_premium", pc_tot_of_od_premium);

        values.put("pc_lib_premium", pc_lib_premium);
        values.put("pc_pa_owner_driver", pc_pa_owner_driver);
        values.put("pc_ll_paid_driver", pc_ll_paid_driver);
        values.put("pc_pa_benefit_unnamed_pass", pc_pa_benefit_unnamed_pass);
        values.put("pc_tot_of_lp_premium", pc_tot_of_lp_premium);
        values.put("pc_tot_package_premium",pc_tot_package_premium);
        values.put("pc_service_tax", pc_service_tax);
        values.put("pc_final_premium", pc_final_premium);
        values.put("pc_lib_cng", pc_lib_cng);

        db.insert("private_car", null, values);
        db.close(); // Closing database connection
    }

    /**
     * addGCVPublic takes 21 positional Strings. The last one goes into the public table's
     * pc_zero_dep_premium column, which the private table does not have.
     */
    public void addGCVPublic(String gcvp_member_id, String gcvp_idv, String gcvp_year ,String gcvp_zone, String gcvp_gross_vehicle_weight,
                   String gcvp_basic_rate, String gcvp_basic_vehicle_premium, String gcvp_disc_od_premium,String gcvp_tot_basic_premium, String gcvp_geo_ext,
                   String gcvp_imt, String gcvp_net_own_damage_premium, String gcvp_lib_premium,  String gcvp_pa_owner_driver,
                   String gcvp_ll_paid_driver, String gcvp_ll_emp_paid_driver, String gcvp_tot_lib_premium, String gcvp_tot_premium_bef_ser_tax,
                   String gcvp_ser_tax, String gcvp_final_premium,  String pc_zero_dep_premium) {


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("gcvp_member_id", gcvp_member_id);
        values.put("gcvp_idv", gcvp_idv);
        values.put("gcvp_year", gcvp_year);
        values.put("gcvp_zone", gcvp_zone);
        values.put("gcvp_gross_vehicle_weight", gcvp_gross_vehicle_weight);

        values.put("gcvp_basic_rate", gcvp_basic_rate);
        values.put("gcvp_basic_vehicle_premium", gcvp_basic_vehicle_premium);
        values.put("gcvp_disc_od_premium", gcvp_disc_od_premium);
        values.put("gcvp_tot_basic_premium", gcvp_tot_basic_premium);
        values.put("gcvp_geo_ext",gcvp_geo_ext);

        values.put("gcvp_imt", gcvp_imt);
        values.put("gcvp_net_own_damage_premium", gcvp_net_own_damage_premium );
        values.put("gcvp_lib_premium", gcvp_lib_premium);
        values.put("gcvp_pa_owner_driver", gcvp_pa_owner_driver);
        values.put("gcvp_ll_paid_driver", gcvp_ll_paid_driver);

        values.put("gcvp_ll_emp_paid_driver", gcvp_ll_emp_paid_driver);
        values.put("gcvp_tot_lib_premium", gcvp_tot_lib_premium);
        values.put("gcvp_tot_premium_bef_ser_tax", gcvp_tot_premium_bef_ser_tax);
        values.put("gcvp_ser_tax", gcvp_ser_tax);
        values.put("gcvp_final_premium", gcvp_final_premium);

        // This key exists only in goods_carrying_vehicle_public, so copying this line into
        // addGCVPrivate would make that table reject the whole row.
        values.put("pc_zero_dep_premium", pc_zero_dep_premium);

        // Inserting Row
        db.insert("goods_carrying_vehicle_public", null, values);
        db.close(); // Closing database connection
    }

    /**
     * addGCVPrivate uses the same keys as addGCVPublic minus pc_zero_dep_premium, giving 20
     * arguments for the 20 data columns of goods_carrying_vehicle_private.
     */
    public void addGCVPrivate(String gcvp_member_id, String gcvp_idv, String gcvp_year ,String gcvp_zone, String gcvp_gross_vehicle_weight,
                      String gcvp_basic_rate, String gcvp_basic_vehicle_premium, String gcvp_disc_od_premium,String gcvp_tot_basic_premium, String gcvp_geo_ext,
                      String gcvp_imt, String gcvp_net_own_damage_premium, String gcvp_lib_premium,  String gcvp_pa_owner_driver,
                      String gcvp_ll_paid_driver, String gcvp_ll_emp_paid_driver, String gcvp_tot_lib_premium, String gcvp_tot_premium_bef_ser_tax,
                      String gcvp_ser_tax, String gcvp_final_premium) {


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("gcvp_member_id", gcvp_member_id);
        values.put("gcvp_idv", gcvp_idv);
        values.put("gcvp_year", gcvp_year);
        values.put("gcvp_zone", gcvp_zone);
        values.put("gcvp_gross_vehicle_weight", gcvp_gross_vehicle_weight);

        values.put("gcvp_basic_rate", gcvp_basic_rate);
        values.put("gcvp_basic_vehicle_premium", gcvp_basic_vehicle_premium);
        values.put("gcvp_disc_od_premium", gcvp_disc_od_premium);
        values.put("gcvp_tot_basic_premium", gcvp_tot_basic_premium);
        values.put("gcvp_geo_ext",gcvp_geo_ext);

        values.put("gcvp_imt", gcvp_imt);
        values.put("gcvp_net_own_damage_premium", gcvp_net_own_damage_premium );
        values.put("gcvp_lib_premium", gcvp_lib_premium);
        values.put("gcvp_pa_owner_driver", gcvp_pa_owner_driver);
        values.put("gcvp_ll_paid_driver", gcvp_ll_paid_driver);

        values.put("gcvp_ll_emp_paid_driver", gcvp_ll_emp_paid_driver);
        values.put("gcvp_tot_lib_premium", gcvp_tot_lib_premium);
        values.put("gcvp_tot_premium_bef_ser_tax", gcvp_tot_premium_bef_ser_tax);
        values.put("gcvp_ser_tax", gcvp_ser_tax);
        values.put("gcvp_final_premium", gcvp_final_premium);


        // Inserting Row
        db.insert("goods_carrying_vehicle_private", null, values);
        db.close(); // Closing database connection
    }


    /**
     * addPCVPrivate writes to three_wheeler_gcv_private using the three_wheeler_gcv_ column keys.
     * It takes 20 positional Strings, one for each data column.
     */
    public void addPCVPrivate(String three_wheeler_gcv_member_id, String three_wheeler_gcv_idv, String three_wheeler_gcv_year ,String three_wheeler_gcv_zone,
                       String three_wheeler_gcv_cc, String three_wheeler_gcv_basic_rate, String three_wheeler_gcv_basic_vehicle, String three_wheeler_gcv_disc_od_premium,
                       String three_wheeler_gcv_basic_od_disc,
                       String three_wheeler_gcv_imt, String three_wheeler_gcv_tot_od_premium, String three_wheeler_gcv_no_claim_bonus,
                       String three_wheeler_gcv_net_od_premium, String three_wheeler_gcv_lib_premium, String three_wheeler_gcv_pa_owner_driver,
                       String three_wheeler_gcv_pa_paid_driver, String three_wheeler_gcv_tot_lib_premium, String three_wheeler_gcv_tot_premium,
                       String three_wheeler_gcv_ser_tax, String three_wheeler_gcv_final_premium) {


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("three_wheeler_gcv_member_id", three_wheeler_gcv_member_id);
        values.put("three_wheeler_gcv_idv", three_wheeler_gcv_idv);
        values.put("three_wheeler_gcv_year", three_wheeler_gcv_year);
        values.put("three_wheeler_gcv_zone", three_wheeler_gcv_zone);
        values.put("three_wheeler_gcv_cc", three_wheeler_gcv_cc);

        values.put("three_wheeler_gcv_basic_rate", three_wheeler_gcv_basic_rate);
        values.put("three_wheeler_gcv_basic_vehicle", three_wheeler_gcv_basic_vehicle);
        values.put("three_wheeler_gcv_disc_od_premium", three_wheeler_gcv_disc_od_premium);
        values.put("three_wheeler_gcv_basic_od_disc", three_wheeler_gcv_basic_od_disc);
        values.put("three_wheeler_gcv_imt",three_wheeler_gcv_imt);

        values.put("three_wheeler_gcv_tot_od_premium", three_wheeler_gcv_tot_od_premium);
        values.put("three_wheeler_gcv_no_claim_bonus", three_wheeler_gcv_no_claim_bonus );
        values.put("three_wheeler_gcv_net_od_premium", three_wheeler_gcv_net_od_premium);
        values.put("three_wheeler_gcv_lib_premium", three_wheeler_gcv_lib_premium);
        values.put("three_wheeler_gcv_pa_owner_driver", three_wheeler_gcv_pa_owner_driver);

        values.put("three_wheeler_gcv_pa_paid_driver", three_wheeler_gcv_pa_paid_driver);
        values.put("three_wheeler_gcv_tot_lib_premium", three_wheeler_gcv_tot_lib_premium);
        values.put("three_wheeler_gcv_tot_premium", three_wheeler_gcv_tot_premium);
        values.put("three_wheeler_gcv_ser_tax", three_wheeler_gcv_ser_tax);
        values.put("three_wheeler_gcv_final_premium", three_wheeler_gcv_final_premium);

        // Inserting Row
        db.insert("three_wheeler_gcv_private", null, values);
        db.close(); // Closing database connection
    }

    /**
     * addPCVPublic has the same 20 parameters and keys as addPCVPrivate and differs only in
     * writing to three_wheeler_gcv_public.
     */
    public void addPCVPublic(String three_wheeler_gcv_member_id, String three_wheeler_gcv_idv, String three_wheeler_gcv_year ,String three_wheeler_gcv_zone,
                       String three_wheeler_gcv_cc, String three_wheeler_gcv_basic_rate, String three_wheeler_gcv_basic_vehicle, String three_wheeler_gcv_disc_od_premium, String
            three_wheeler_gcv_basic_od_disc,
                       String three_wheeler_gcv_imt, String three_wheeler_gcv_tot_od_premium, String three_wheeler_gcv_no_claim_bonus,
                       String three_wheeler_gcv_net_od_premium, String three_wheeler_gcv_lib_premium, String three_wheeler_gcv_pa_owner_driver,
                       String three_wheeler_gcv_pa_paid_driver, String three_wheeler_gcv_tot_lib_premium, String three_wheeler_gcv_tot_premium,
                       String three_wheeler_gcv_ser_tax, String three_wheeler_gcv_final_premium) {


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("three_wheeler_gcv_member_id", three_wheeler_gcv_member_id);
        values.put("three_wheeler_gcv_idv", three_wheeler_gcv_idv);
        values.put("three_wheeler_gcv_year", three_wheeler_gcv_year);
        values.put("three_wheeler_gcv_zone", three_wheeler_gcv_zone);
        values.put("three_wheeler_gcv_cc", three_wheeler_gcv_cc);

        values.put("three_wheeler_gcv_basic_rate", three_wheeler_gcv_basic_rate);
        values.put("three_wheeler_gcv_basic_vehicle", three_wheeler_gcv_basic_vehicle);
        values.put("three_wheeler_gcv_disc_od_premium", three_wheeler_gcv_disc_od_premium);
        values.put("three_wheeler_gcv_basic_od_disc", three_wheeler_gcv_basic_od_disc);
        values.put("three_wheeler_gcv_imt",three_wheeler_gcv_imt);

        values.put("three_wheeler_gcv_tot_od_premium", three_wheeler_gcv_tot_od_premium);
        values.put("three_wheeler_gcv_no_claim_bonus", three_wheeler_gcv_no_claim_bonus );
        values.put("three_wheeler_gcv_net_od_premium", three_wheeler_gcv_net_od_premium);
        values.put("three_wheeler_gcv_lib_premium", three_wheeler_gcv_lib_premium);
        values.put("three_wheeler_gcv_pa_owner_driver", three_wheeler_gcv_pa_owner_driver);

        values.put("three_wheeler_gcv_pa_paid_driver", three_wheeler_gcv_pa_paid_driver);
        values.put("three_wheeler_gcv_tot_lib_premium", three_wheeler_gcv_tot_lib_premium);
        values.put("three_wheeler_gcv_tot_premium", three_wheeler_gcv_tot_premium);
        values.put("three_wheeler_gcv_ser_tax", three_wheeler_gcv_ser_tax);
        values.put("three_wheeler_gcv_final_premium", three_wheeler_gcv_final_premium);


        // Inserting Row
        db.insert("three_wheeler_gcv_public", null, values);
        db.close(); // Closing database connection
    }

    /**
     * addPCVPublic_Pass writes to three_wheeler_pcv with 21 positional Strings, including
     * three_wheeler_pcv_sc, which the GCV three-wheeler tables do not have. three_wheeler_pcv_zone
     * is an INTEGER column, so zone "3" is stored as 3.
     */
    public void addPCVPublic_Pass(String three_wheeler_pcv_member_id, String three_wheeler_pcv_idv, String three_wheeler_pcv_year ,String three_wheeler_pcv_zone,
                      String three_wheeler_pcv_cc, String three_wheeler_pcv_sc, String three_wheeler_pcv_vehicle_basic, String three_wheeler_pcv_basic_vehicle,
                      String three_wheeler_pcv_disc_od, String three_wheeler_pcv_basic_od, String three_wheeler_pcv_imt, String three_wheeler_pcv_tot_od,
                      String three_wheeler_pcv_no_claim,
                      String three_wheeler_pcv_net_od, String three_wheeler_pcv_lib_premium, String three_wheeler_pcv_pa_owner,
                      String three_wheeler_pcv_ll_paid, String three_wheeler_pcv_tot_lib, String three_wheeler_pcv_tot_premium,
                      String three_wheeler_pcv_ser_tax, String three_wheeler_pcv_final_premium) {


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("three_wheeler_pcv_member_id", three_wheeler_pcv_member_id);
        values.put("three_wheeler_pcv_idv", three_wheeler_pcv_idv);
        values.put("three_wheeler_pcv_year", three_wheeler_pcv_year);
        values.put("three_wheeler_pcv_zone", three_wheeler_pcv_zone);
        values.put("three_wheeler_pcv_cc", three_wheeler_pcv_cc);

        values.put("three_wheeler_pcv_sc", three_wheeler_pcv_sc);
        values.put("three_wheeler_pcv_vehicle_basic", three_wheeler_pcv_vehicle_basic);
        values.put("three_wheeler_pcv_basic_vehicle", three_wheeler_pcv_basic_vehicle);
        values.put("three_wheeler_pcv_disc_od", three_wheeler_pcv_disc_od);
        values.put("three_wheeler_pcv_basic_od",three_wheeler_pcv_basic_od);

        values.put("three_wheeler_pcv_imt", three_wheeler_pcv_imt);
        values.put("three_wheeler_pcv_tot_od", three_wheeler_pcv_tot_od);
        values.put("three_wheeler_pcv_no_claim", three_wheeler_pcv_no_claim);
        values.put("three_wheeler_pcv_net_od", three_wheeler_pcv_net_od);
        values.put("three_wheeler_pcv_lib_premium", three_wheeler_pcv_lib_premium);

        values.put("three_wheeler_pcv_pa_owner", three_wheeler_pcv_pa_owner);
        values.put("three_wheeler_pcv_ll_paid", three_wheeler_pcv_ll_paid);
        values.put("three_wheeler_pcv_tot_lib", three_wheeler_pcv_tot_lib);
        values.put("three_wheeler_pcv_tot_premium", three_wheeler_pcv_tot_premium);
        values.put("three_wheeler_pcv_ser_tax",three_wheeler_pcv_ser_tax);

        values.put("three_wheeler_pcv_final_premium", three_wheeler_pcv_final_premium);


        // Inserting Row
        db.insert("three_wheeler_pcv", null, values);
        db.close(); // Closing database connection
    }

    /**
     * addBus takes 22 positional Strings, one for each bus data column. bus_zone is stored under
     * the key "zone" to match the table.
     */
    public void addBus(String bus_member_id, String bus_idv, String bus_year ,String bus_zone,
                         String bus_sc, String bus_cc, String bus_basic_rate, String bus_basic_vehicle,
                         String bus_disc_od_premium, String bus_tot_basic_premium, String bus_imt,
                         String bus_basic_od_premium,
                         String bus_no_claim_bonus, String bus_net_od_premium, String bus_lib_premium,
                         String bus_pa_owner_driver, String bus_ll_paid_driver, String bus_ll_emp,
                         String bus_tot_lib_premium, String bus_tot_premium, String bus_ser_tax, String
                                 bus_final_premium) {


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("bus_member_id", bus_member_id);
        values.put("bus_idv", bus_idv);
        values.put("bus_year", bus_year);
        // the bus table names its zone column `zone`
        values.put("zone", bus_zone);
        values.put("bus_sc", bus_sc);

        values.put("bus_cc", bus_cc);
        values.put("bus_basic_rate", bus_basic_rate);
        values.put("bus_basic_vehicle", bus_basic_vehicle);
        values.put("bus_disc_od_premium", bus_disc_od_premium);
        values.put("bus_tot_basic_premium",bus_tot_basic_premium);

        values.put("bus_imt", bus_imt);
        values.put("bus_basic_od_premium", bus_basic_od_premium);
        values.put("bus_no_claim_bonus", bus_no_claim_bonus);
        values.put("bus_net_od_premium", bus_net_od_premium);
        values.put("bus_lib_premium",bus_lib_premium);

        values.put("bus_pa_owner_driver", bus_pa_owner_driver);
        values.put("bus_ll_paid_driver", bus_ll_paid_driver);
        values.put("bus_ll_emp", bus_ll_emp);
        values.put("bus_tot_lib_premium", bus_tot_lib_premium);
        values.put("bus_tot_premium", bus_tot_premium);

        values.put("bus_ser_tax",bus_ser_tax);
        values.put("bus_final_premium", bus_final_premium);


        // Inserting Row
        db.insert("bus", null, values);
        db.close(); // Closing database connection
    }

    /**
     * addMisc takes 23 positional Strings. misc_yom fills the misc_yom column and misc_vt fills
     * the only TEXT data column. As in the other add methods, the row id comes from AUTOINCREMENT.
     */
    public void addMisc(String misc_member_id, String misc_idv, String misc_yom, String misc_zone, String misc_vt,
                String misc_vehicle_basic, String misc_basic_vehicle, String misc_disc_od_prem, String misc_basic_od_disc,
                String misc_od_geo_ext, String misc_imt, String misc_tot_od_prem, String misc_ncb,
                String misc_net_od_prem, String misc_lib_prem, String misc_lib_geo_ext,
                String misc_pa_owner_driver, String misc_ll_paid,String misc_ll_emp,
                String misc_tot_lib_prem, String misc_total_premium, String misc_ser_tax,
                String misc_final_premium){


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("misc_member_id", misc_member_id);
        values.put("misc_idv", misc_idv);
        values.put("misc_yom", misc_yom);
        values.put("misc_zone", misc_zone);
        values.put("misc_vt", misc_vt);

        values.put("misc_vehicle_basic", misc_vehicle_basic);
        values.put("misc_basic_vehicle", misc_basic_vehicle);
        values.put("misc_disc_od_prem", misc_disc_od_prem);
        values.put("misc_basic_od_disc", misc_basic_od_disc);
        values.put("misc_od_geo_ext", misc_od_geo_ext);

        values.put("misc_imt", misc_imt);
        values.put("misc_tot_od_prem", misc_tot_od_prem);
        values.put("misc_ncb", misc_ncb);
        values.put("misc_net_od_prem", misc_net_od_prem);
        values.put("misc_lib_prem", misc_lib_prem);

        values.put("misc_lib_geo_ext", misc_lib_geo_ext);
        values.put("misc_pa_owner_driver", misc_pa_owner_driver);
        values.put("misc_ll_paid", misc_ll_paid);
        values.put("misc_ll_emp", misc_ll_emp);
        values.put("misc_tot_lib_prem",misc_tot_lib_prem);

        values.put("misc_total_premium",misc_total_premium );
        values.put("misc_ser_tax", misc_ser_tax );
        values.put("misc_final_premium", misc_final_premium);

        // Inserting Row
        db.insert("misc", null, values);
        db.close(); // Closing database connection
    }


 
    // Getting single two wheeler row as a contact
        Contact getContact(int id) {
        // getContact reads one two_wheeler row by its id and builds a Contact from three of its
        // columns. A row with that id must exist: otherwise moveToFirst leaves the cursor before
        // the first row, and the getString call below throws.
        SQLiteDatabase db = this.getReadableDatabase();
 
        // The projection fixes the cursor's column order: index 0 is tw_id, 1 is tw_member_id and
        // 2 is tw_idv. The id is passed as a bound argument, so String.valueOf(7) produces the
        // argument "7" for the "?" placeholder.
        Cursor cursor = db.query(TABLE_TWO_WHEELER, new String[] { tw_id,
                        tw_member_id, tw_idv}, tw_id + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

            // tw_id is an integer, so getString(0) returns decimal text such as "7", which
            // parseInt turns back into 7. tw_idv is NUMERIC, so a stored 45000.5 comes back as the
            // text "45000.5".
            Contact contact = new Contact(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2));
        cursor.close();
        // return contact
        return contact;
    }
     
    // Getting all company names
    public List<String> getAllLabels(){
        // The returned list is never null. If company_details has no rows, moveToFirst returns
        // false and the empty list is returned.
        List<String> labels = new ArrayList<String>();

        // Select All Query
        String selectQuery = "SELECT  * FROM company_details" ;

        SQLiteDatabase db = this.getReadableDatabase();
        // SELECT * returns columns in declaration order, cmp_id then cmp_name, which is why the
        // loop reads index 1 for the name.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // The do-while reads the row that moveToFirst already positioned before advancing, so
            // the first company is not skipped. The loop ends when moveToNext returns false after
            // the last row.
            do {
                labels.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }

        // closing connection
        cursor.close();
        db.close();

        // returning lables
        return labels;
    }

    // Getting all state names, sorted
    public List<String> getAllstateLabels(){
        // Same pattern as getAllLabels, but over state_name, ordered by name before the list is
        // filled.
        List<String> labels = new ArrayList<String>();

        // Select All Query
        String selectQuery = "SELECT  * FROM state_name order by state_name" ;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Index 1 is the state_name column, since SELECT * lists id first.
                labels.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }

        // closing connection
        cursor.close();
        db.close();

        // returning lables
        return labels;
    }
    // Updating single contact
    public int updateContact(Contact contact) {
        // Only the two columns put below are changed, and every other column of the row is kept.
        // The return value is the number of rows updated: 1 when the id exists and 0 when it does
        // not, since tw_id is the primary key.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        // The value of contact.getName() is written to tw_member_id, and contact.getPhoneNumber()
        // is written to tw_idv.
        values.put(tw_member_id, contact.getName());
        values.put(tw_idv, contact.getPhoneNumber());
 
        // updating row
        return db.update(TABLE_TWO_WHEELER, values, tw_id + " = ?",
                new String[] { String.valueOf(contact.getID()) });
    }
 
    // Deleting single contact
    public void deleteContact(Contact contact) {
        // At most one row is removed, because tw_id is unique. Since the table uses AUTOINCREMENT,
        // later inserts do not reuse the deleted id.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_TWO_WHEELER, tw_id + " = ?",
                new String[] { String.valueOf(contact.getID()) });
        db.close();
    }
 
    // Getting member count
    public int getMembersCount() {
        // The count comes from selecting every member row. getCount walks the whole result to
        // learn its size, so the cost grows with the number of members, and an empty table gives
        // 0.
        String countQuery = "SELECT  * FROM member";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        // Only the cursor is closed here, and the helper's connection stays open for the next
        // call.
        cursor.close();
 
        // return count
        return count;
    }
}
