/*
 * Upgrades the stored Realm schema during a migration so that older databases end up with the
 * layout the app's model classes expect. A single migrate call runs from top to bottom. It first
 * clears HelpNewModel's objects when upgrading from version 4. It then adds any missing localized
 * and extra fields to each model class that already exists, drops one HelpNewModel column, and
 * finally creates any class that is absent. Every addField in the upgrade blocks is guarded by
 * hasField, and every create by hasClass, so a rerun leaves existing classes and fields alone.
 * Detail classes are created before the classes whose list fields point to them.
 */
package com.vellalor.myjustice.util;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Realm calls migrate with a DynamicRealm when the stored schema version is older than the
 * configured one. The class keeps no fields, so one instance can serve any number of calls.
 */
public class AppRealmMigration implements RealmMigration {

    /**
     * True when get returns non-null for className. Both the add blocks and the create blocks below
     * branch on this.
     */
    private boolean hasClass(RealmSchema schema, String className) {
        // RealmSchema.get returns null for an unknown class name rather than throwing, which is
        // what lets this reduce to a null test.
        return schema.get(className) != null;
    }

    /**
     * Apart from the version-4 check, every step is decided by what the schema holds at that
     * moment, not by the two version numbers. A database that lacks some fields gets only those
     * fields.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // The same schema object is queried again through get on each check. That is why a class
        // created lower down is already visible to the later get calls that link list fields to
        // it.
        RealmSchema schema = realm.getSchema();

        // Only an upgrade that starts exactly at version 4 takes this step. It runs before any
        // hasClass call, so every later check sees the schema as delete leaves it.
        if (oldVersion == 4) {
            // DynamicRealm.delete with a class name removes all objects of that class, not the
            // class itself. HelpNewModel therefore stays in the schema, its add block below still
            // runs against an empty table, and its create block is skipped.
            realm.delete("HelpNewModel");
        }

        if (hasClass(schema, "NewsFeedModel")) {
            // NewsFeedModel has no create block, so when the class is absent neither field is
            // added. int.class gives a non-nullable column, so rows already stored read back as 0
            // here.
            if (!schema.get("NewsFeedModel").hasField("SpecCategoryId")) {
                schema.get("NewsFeedModel")
                        .addField("SpecCategoryId", int.class);
            }

            // String.class gives a nullable column, so rows already stored hold null for this
            // field until they are rewritten.
            if (!schema.get("NewsFeedModel").hasField("SpecCategoryName")) {
                schema.get("NewsFeedModel")
                        .addField("SpecCategoryName", String.class);
            }
        }

        // Each addField call here is paired with a negated hasField check on the same field name.
        // New fields should follow that pairing so this block can run against a class that already
        // has some of them.
        if (hasClass(schema, "HelpNewModel")) {
            if (!schema.get("HelpNewModel").hasField("MonTitle")) {
                schema.get("HelpNewModel")
                        .addField("MonTitle", String.class);
            }
            if (!schema.get("HelpNewModel").hasField("ShanTitle")) {
                schema.get("HelpNewModel")
                        .addField("ShanTitle", String.class);
            }
            if (!schema.get("HelpNewModel").hasField("KarenTitle")) {
                schema.get("HelpNewModel")
                        .addField("KarenTitle", String.class);
            }

            // This check has the opposite polarity from its neighbours: removeField runs only when
            // hasField is true for HelpDetailName.
            if (schema.get("HelpNewModel").hasField("HelpDetailName")) {
                // Removing the column discards its stored value in every row. The HelpNewModel
                // create block never adds this field, so a freshly created class and an upgraded
                // one end up equally without it.
                schema.get("HelpNewModel")
                        .removeField("HelpDetailName");
            }

        }

        // RightNewModel gets the same three title fields as HelpNewModel but has no removal step.
        // Its create block further down lists the same three names.
        if (hasClass(schema, "RightNewModel")) {
            if (!schema.get("RightNewModel").hasField("MonTitle")) {
                schema.get("RightNewModel")
                        .addField("MonTitle", String.class);
            }
            if (!schema.get("RightNewModel").hasField("ShanTitle")) {
                schema.get("RightNewModel")
                        .addField("ShanTitle", String.class);
            }
            if (!schema.get("RightNewModel").hasField("KarenTitle")) {
                schema.get("RightNewModel")
                        .addField("KarenTitle", String.class);
            }
        }

        // These nine fields are the Mon, Shan and Karen variants of the title, the your-right text
        // and the you-can-do text. The HelpDetailNewModel create block lists the same nine names,
        // so a change to one list needs the same change to the other, or a fresh install and an
        // upgrade will differ.
        if (hasClass(schema, "HelpDetailNewModel")) {

            if (!schema.get("HelpDetailNewModel").hasField("MonTitle")) {
                schema.get("HelpDetailNewModel")
                        .addField("MonTitle", String.class);
            }
            if (!schema.get("HelpDetailNewModel").hasField("ShanTitle")) {
                schema.get("HelpDetailNewModel")
                        .addField("ShanTitle", String.class);
            }
            if (!schema.get("HelpDetailNewModel").hasField("KarenTitle")) {
                schema.get("HelpDetailNewModel")
                        .addField("KarenTitle", String.class);
            }

            if (!schema.get("HelpDetailNewModel").hasField("MonYourRight")) {
                schema.get("HelpDetailNewModel")
                        .addField("MonYourRight", String.class);
            }
            if (!schema.get("HelpDetailNewModel").hasField("ShanYourRight")) {
                schema.get("HelpDetailNewModel")
                        .addField("ShanYourRight", String.class);
            }
            if (!schema.get("HelpDetailNewModel").hasField("KarenYourRight")) {
                schema.get("HelpDetailNewModel")
                        .addField("KarenYourRight", String.class);
            }
            if (!schema.get("HelpDetailNewModel").hasField("MonYourYouCanDo")) {
                schema.get("HelpDetailNewModel")
                        .addField("MonYourYouCanDo", String.class);
            }

            if (!schema.get("HelpDetailNewModel").hasField("ShanYourYouCanDo")) {
                schema.get("HelpDetailNewModel")
                        .addField("ShanYourYouCanDo", String.class);
            }
            if (!schema.get("HelpDetailNewModel").hasField("KarenYourYouCanDo")) {
                schema.get("HelpDetailNewModel")
                        .addField("KarenYourYouCanDo", String.class);
            }

        }

        // This block adds ten fields to RightDetailNewModel. Nine are checked here, plus
        // parentPhotoUrl, and all of them match the tail of the create block below.
        if (hasClass(schema, "RightDetailNewModel")) {
            if (!schema.get("RightDetailNewModel").hasField("MonTitle")) {
                schema.get("RightDetailNewModel")
                        .addField("MonTitle", String.class);
            }
            if (!schema.get("RightDetailNewModel").hasField("ShanTitle")) {
                schema.get("RightDetailNewModel")
                        .addField("ShanTitle", String.class);
            }
            if (!schema.get("RightDetailNewModel").hasField("KarenTitle")) {
                schema.get("RightDetailNewModel")
                        .addField("KarenTitle", String.class);
            }

            if (!schema.get("RightDetailNewModel").hasField("MonRightContent")) {
                schema.get("RightDetailNewModel")
                        .addField("MonRightContent", String.class);
            }
            if (!schema.get("RightDetailNewModel").hasField("ShanRightContent")) {
                schema.get("RightDetailNewModel")
                        .addField("ShanRightContent", String.class);
            }
            if (!schema.get("RightDetailNewModel").hasField("KarenRightContent")) {
                schema.get("RightDetailNewModel")
                        .addField("KarenRightContent", String.class);
            }
            // boolean.class and int.class give non-nullable columns, so rows already stored read
            // back as false and 0. The create block uses the same primitive classes, so both paths
            // produce the same kind of column.
            if (!schema.get("RightDetailNewModel").hasField("IsBookmarked")) {
                schema.get("RightDetailNewModel")
                        .addField("IsBookmarked", boolean.class);
            }
            if (!schema.get("RightDetailNewModel").hasField("PageIndex")) {
                schema.get("RightDetailNewModel")
                        .addField("PageIndex", int.class);
            }
            if (!schema.get("RightDetailNewModel").hasField("parentPhotoUrl")) {
                schema.get("RightDetailNewModel")
                        .addField("parentPhotoUrl", String.class);
            }
        }

        // LessonModel only receives the three localized title columns, each nullable, with no
        // create block to build it when missing.
        if (hasClass(schema, "LessonModel")) {
            if (!schema.get("LessonModel").hasField("MonTitle")) {
                schema.get("LessonModel")
                        .addField("MonTitle", String.class);
            }
            if (!schema.get("LessonModel").hasField("ShanTitle")) {
                schema.get("LessonModel")
                        .addField("ShanTitle", String.class);
            }
            if (!schema.get("LessonModel").hasField("KarenTitle")) {
                schema.get("LessonModel")
                        .addField("KarenTitle", String.class);
            }
        }

        // Only the question body is localized here. The three checks are independent, so a class
        // that already has MonQuestionBody still gets the other two.
        if (hasClass(schema, "QuestionModel")) {
            if (!schema.get("QuestionModel").hasField("MonQuestionBody")) {
                schema.get("QuestionModel")
                        .addField("MonQuestionBody", String.class);
            }
            if (!schema.get("QuestionModel").hasField("ShanQuestionBody")) {
                schema.get("QuestionModel")
                        .addField("ShanQuestionBody", String.class);
            }
            if (!schema.get("QuestionModel").hasField("KarenQuestionBody")) {
                schema.get("QuestionModel")
                        .addField("KarenQuestionBody", String.class);
            }
        }

        // Nine fields are added: the answer body, tip and by-law text, each in Mon, Shan and Karen
        // variants. Each check stands alone, so their order does not matter and a partly migrated
        // class gets only the gaps.
        if (hasClass(schema, "AnswersModel")) {
            if (!schema.get("AnswersModel").hasField("MonAnswerBody")) {
                schema.get("AnswersModel")
                        .addField("MonAnswerBody", String.class);
            }
            if (!schema.get("AnswersModel").hasField("ShanAnswerBody")) {
                schema.get("AnswersModel")
                        .addField("ShanAnswerBody", String.class);
            }
            if (!schema.get("AnswersModel").hasField("KarenAnswerBody")) {
                schema.get("AnswersModel")
                        .addField("KarenAnswerBody", String.class);
            }
            if (!schema.get("AnswersModel").hasField("MonTip")) {
                schema.get("AnswersModel")
                        .addField("MonTip", String.class);
            }
            if (!schema.get("AnswersModel").hasField("ShanTip")) {
                schema.get("AnswersModel")
                        .addField("ShanTip", String.class);
            }
            if (!schema.get("AnswersModel").hasField("KarenTip")) {
                schema.get("AnswersModel")
                        .addField("KarenTip", String.class);
            }
            if (!schema.get("AnswersModel").hasField("MonByLaw")) {
                schema.get("AnswersModel")
                        .addField("MonByLaw", String.class);
            }
            if (!schema.get("AnswersModel").hasField("ShanByLaw")) {
                schema.get("AnswersModel")
                        .addField("ShanByLaw", String.class);
            }
            if (!schema.get("AnswersModel").hasField("KarenByLaw")) {
                schema.get("AnswersModel")
                        .addField("KarenByLaw", String.class);
            }
        }

        // NotificationModel is only ever created, never extended. A class that already exists is
        // left exactly as it is, even if its fields differ from this list. isSeen is added as the
        // boxed Boolean and then setRequired turns it into a non-nullable column.
        if (!hasClass(schema, "NotificationModel")) {
            schema.create("NotificationModel")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("datetime", String.class)
                    .addField("content", String.class)
                    .addField("isSeen", Boolean.class)
                    .setRequired("isSeen", true);
        }

        // This sits after the add blocks, so a HelpDetailNewModel created here is not passed
        // through them in the same call. That is why its list already carries the Mon/Shan/Karen
        // fields those blocks would add. It also stays above the HelpNewModel block, which links
        // its list to the HelpDetailNewModel schema.
        if (!hasClass(schema, "HelpDetailNewModel")) {
            // Each setRequired directly follows the addField for its field, because it can only
            // act on a field that already exists in the class. Moving one above its addField would
            // make the chain fail during migration.
            schema.create("HelpDetailNewModel")
                    .addField("ID", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("HelpID", Integer.class)
                    .setRequired("HelpID", true)
                    .addField("Title", String.class)
                    .addField("EnglishTitle", String.class)
                    .addField("YourRight", String.class)
                    .addField("EnglishYourRight", String.class)
                    .addField("YonCanDo", String.class)
                    .addField("EnglishYouCanDo", String.class)
                    .addField("PhotoUrl", String.class)
                    .addField("IsActive", Boolean.class)
                    .setRequired("IsActive", true)
                    .addField("Accesstime", String.class)
                    .addField("IsDeleted", Boolean.class)
                    .setRequired("IsDeleted", true)
                    .addField("MonTitle", String.class)
                    .addField("ShanTitle", String.class)
                    .addField("KarenTitle", String.class)
                    .addField("MonYourRight", String.class)
                    .addField("ShanYourRight", String.class)
                    .addField("KarenYourRight", String.class)
                    .addField("MonYourYouCanDo", String.class)
                    .addField("ShanYourYouCanDo", String.class)
                    .addField("KarenYourYouCanDo", String.class);
        }

        if (!hasClass(schema, "HelpNewModel")) {
            // This block runs only when HelpNewModel is missing altogether. On a version-4 upgrade
            // the class is still present, so this is skipped. The list field is linked to
            // schema.get("HelpDetailNewModel"), which is non-null here whether that class existed
            // before or was created just above.
            schema.create("HelpNewModel")
                    .addField("ID", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("PhotoUrl", String.class)
                    .addField("Title", String.class)
                    .addField("EnglishTitle", String.class)
                    .addField("Accesstime", String.class)
                    .addField("OrderNumber", Integer.class)
                    .setRequired("OrderNumber", true)
                    .addField("IsDeleted", Boolean.class)
                    .setRequired("IsDeleted", true)
                    .addField("IsActive", Boolean.class)
                    .setRequired("IsActive", true)
                    .addField("OrganizationID", Integer.class)
                    .setRequired("OrganizationID", true)
                    .addField("MonTitle", String.class)
                    .addField("ShanTitle", String.class)
                    .addField("KarenTitle", String.class)
                    .addRealmListField("helpDetailNewModels", schema.get("HelpDetailNewModel"));
        }


        // This stays above the RightNewModel block, which links to the RightDetailNewModel schema.
        if (!hasClass(schema, "RightDetailNewModel")) {
            // Here the required flags on RightID, IsDeleted and IsActive come from setRequired on
            // boxed types. IsBookmarked and PageIndex need no setRequired because their primitive
            // classes are already non-nullable.
            schema.create("RightDetailNewModel")
                    .addField("ID", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("RightID", Integer.class)
                    .setRequired("RightID", true)
                    .addField("Title", String.class)
                    .addField("EnglishTitle", String.class)
                    .addField("RightContent", String.class)
                    .addField("EnglishRightContent", String.class)
                    .addField("PhotoUrl", String.class)
                    .addField("Accesstime", String.class)
                    .addField("IsDeleted", Boolean.class)
                    .setRequired("IsDeleted", true)
                    .addField("IsActive", Boolean.class)
                    .setRequired("IsActive", true)
                    .addField("MonTitle", String.class)
                    .addField("ShanTitle", String.class)
                    .addField("KarenTitle", String.class)
                    .addField("MonRightContent", String.class)
                    .addField("ShanRightContent", String.class)
                    .addField("KarenRightContent", String.class)
                    .addField("IsBookmarked", boolean.class)
                    .addField("PageIndex", int.class)
                    .addField("parentPhotoUrl", String.class);
        }

        // The field list matches HelpNewModel's except for the final list field. Keep the
        // Mon/Shan/Karen title fields in step with the RightNewModel add block above.
        if (!hasClass(schema, "RightNewModel")) {
            // The list field is named RightDetail, while HelpNewModel's is helpDetailNewModels.
            // Each must match its model class's field name exactly as written here.
            schema.create("RightNewModel")
                    .addField("ID", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("Title", String.class)
                    .addField("EnglishTitle", String.class)
                    .addField("PhotoUrl", String.class)
                    .addField("Accesstime", String.class)
                    .addField("OrderNumber", Integer.class)
                    .setRequired("OrderNumber", true)
                    .addField("IsDeleted", Boolean.class)
                    .setRequired("IsDeleted", true)
                    .addField("IsActive", Boolean.class)
                    .setRequired("IsActive", true)
                    .addField("OrganizationID", Integer.class)
                    .setRequired("OrganizationID", true)
                    .addField("MonTitle", String.class)
                    .addField("ShanTitle", String.class)
                    .addField("KarenTitle", String.class)
                    .addRealmListField("RightDetail", schema.get("RightDetailNewModel"));
        }
    }

}
