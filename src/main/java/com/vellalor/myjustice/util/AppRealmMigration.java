package com.vellalor.myjustice.util;

import com.vellalor.myjustice.model.realmModel.HelpDetailNewModel;
import com.vellalor.myjustice.model.realmModel.RightDetailNewModel;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Migrates the stored Realm schema when the configured schema version is higher than the stored
 * one. Apart from the oldVersion == 4 step, every step is gated on the schema's current contents,
 * not on the version numbers.
 */
public class AppRealmMigration implements RealmMigration {

    /**
     * True when d returns non-null for className. Both the add blocks and the create blocks below
     * branch on this.
     */
    private boolean hasClass(RealmSchema schema, String className) {
        return schema.d(className) != null;
    }

    /**
     * Steps run in file order: the version 4 step, then field additions to classes already
     * present, then creation of classes still absent. Reordering them changes which path a class
     * takes.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.Z();

        // Only an upgrade that starts exactly at version 4 takes this step. It runs before any
        // hasClass call, so every later check sees the schema as m0 leaves it.
        if (oldVersion == 4) {
            realm.m0("HelpNewModel");
        }

        // When a class is absent, its additions are skipped. It can only gain fields from a create
        // block further down, and NewsFeedModel has none in this method.
        if (hasClass(schema, "NewsFeedModel")) {
            if (!schema.d("NewsFeedModel").k("SpecCategoryId")) {
                schema.d("NewsFeedModel")
                        .a("SpecCategoryId", int.class);
            }

            if (!schema.d("NewsFeedModel").k("SpecCategoryName")) {
                schema.d("NewsFeedModel")
                        .a("SpecCategoryName", String.class);
            }
        }

        // Each a call here is paired with a negated k check on the same field name. New fields
        // should follow that pairing so this block can run against a class that already has some
        // of them.
        if (hasClass(schema, "HelpNewModel")) {
            if (!schema.d("HelpNewModel").k("MonTitle")) {
                schema.d("HelpNewModel")
                        .a("MonTitle", String.class);
            }
            if (!schema.d("HelpNewModel").k("ShanTitle")) {
                schema.d("HelpNewModel")
                        .a("ShanTitle", String.class);
            }
            if (!schema.d("HelpNewModel").k("KarenTitle")) {
                schema.d("HelpNewModel")
                        .a("KarenTitle", String.class);
            }

            // This check has the opposite polarity from its neighbours: n runs only when k is true
            // for HelpDetailName.
            if (schema.d("HelpNewModel").k("HelpDetailName")) {
                schema.d("HelpNewModel")
                        .n("HelpDetailName");
            }

        }

        if (hasClass(schema, "RightNewModel")) {
            if (!schema.d("RightNewModel").k("MonTitle")) {
                schema.d("RightNewModel")
                        .a("MonTitle", String.class);
            }
            if (!schema.d("RightNewModel").k("ShanTitle")) {
                schema.d("RightNewModel")
                        .a("ShanTitle", String.class);
            }
            if (!schema.d("RightNewModel").k("KarenTitle")) {
                schema.d("RightNewModel")
                        .a("KarenTitle", String.class);
            }
        }

        // A HelpDetailNewModel can reach its final shape either through these additions or through
        // its create block below. The field names here must match that create list character for
        // character, or the two paths yield different schemas.
        if (hasClass(schema, "HelpDetailNewModel")) {

            if (!schema.d("HelpDetailNewModel").k("MonTitle")) {
                schema.d("HelpDetailNewModel")
                        .a("MonTitle", String.class);
            }
            if (!schema.d("HelpDetailNewModel").k("ShanTitle")) {
                schema.d("HelpDetailNewModel")
                        .a("ShanTitle", String.class);
            }
            if (!schema.d("HelpDetailNewModel").k("KarenTitle")) {
                schema.d("HelpDetailNewModel")
                        .a("KarenTitle", String.class);
            }

            if (!schema.d("HelpDetailNewModel").k("MonYourRight")) {
                schema.d("HelpDetailNewModel")
                        .a("MonYourRight", String.class);
            }
            if (!schema.d("HelpDetailNewModel").k("ShanYourRight")) {
                schema.d("HelpDetailNewModel")
                        .a("ShanYourRight", String.class);
            }
            if (!schema.d("HelpDetailNewModel").k("KarenYourRight")) {
                schema.d("HelpDetailNewModel")
                        .a("KarenYourRight", String.class);
            }
            if (!schema.d("HelpDetailNewModel").k("MonYourYouCanDo")) {
                schema.d("HelpDetailNewModel")
                        .a("MonYourYouCanDo", String.class);
            }

            if (!schema.d("HelpDetailNewModel").k("ShanYourYouCanDo")) {
                schema.d("HelpDetailNewModel")
                        .a("ShanYourYouCanDo", String.class);
            }
            if (!schema.d("HelpDetailNewModel").k("KarenYourYouCanDo")) {
                schema.d("HelpDetailNewModel")
                        .a("KarenYourYouCanDo", String.class);
            }

        }

        // These additions and the RightDetailNewModel create block below are two separate field
        // lists. A change to one does not carry over to the other.
        if (hasClass(schema, "RightDetailNewModel")) {
            if (!schema.d("RightDetailNewModel").k("MonTitle")) {
                schema.d("RightDetailNewModel")
                        .a("MonTitle", String.class);
            }
            if (!schema.d("RightDetailNewModel").k("ShanTitle")) {
                schema.d("RightDetailNewModel")
                        .a("ShanTitle", String.class);
            }
            if (!schema.d("RightDetailNewModel").k("KarenTitle")) {
                schema.d("RightDetailNewModel")
                        .a("KarenTitle", String.class);
            }

            if (!schema.d("RightDetailNewModel").k("MonRightContent")) {
                schema.d("RightDetailNewModel")
                        .a("MonRightContent", String.class);
            }
            if (!schema.d("RightDetailNewModel").k("ShanRightContent")) {
                schema.d("RightDetailNewModel")
                        .a("ShanRightContent", String.class);
            }
            if (!schema.d("RightDetailNewModel").k("KarenRightContent")) {
                schema.d("RightDetailNewModel")
                        .a("KarenRightContent", String.class);
            }
            if (!schema.d("RightDetailNewModel").k("IsBookmarked")) {
                schema.d("RightDetailNewModel")
                        .a("IsBookmarked", boolean.class);
            }
            if (!schema.d("RightDetailNewModel").k("PageIndex")) {
                schema.d("RightDetailNewModel")
                        .a("PageIndex", int.class);
            }
            if (!schema.d("RightDetailNewModel").k("parentPhotoUrl")) {
                schema.d("RightDetailNewModel")
                        .a("parentPhotoUrl", String.class);
            }
        }

        if (hasClass(schema, "LessonModel")) {
            if (!schema.d("LessonModel").k("MonTitle")) {
                schema.d("LessonModel")
                        .a("MonTitle", String.class);
            }
            if (!schema.d("LessonModel").k("ShanTitle")) {
                schema.d("LessonModel")
                        .a("ShanTitle", String.class);
            }
            if (!schema.d("LessonModel").k("KarenTitle")) {
                schema.d("LessonModel")
                        .a("KarenTitle", String.class);
            }
        }

        if (hasClass(schema, "QuestionModel")) {
            if (!schema.d("QuestionModel").k("MonQuestionBody")) {
                schema.d("QuestionModel")
                        .a("MonQuestionBody", String.class);
            }
            if (!schema.d("QuestionModel").k("ShanQuestionBody")) {
                schema.d("QuestionModel")
                        .a("ShanQuestionBody", String.class);
            }
            if (!schema.d("QuestionModel").k("KarenQuestionBody")) {
                schema.d("QuestionModel")
                        .a("KarenQuestionBody", String.class);
            }
        }

        if (hasClass(schema, "AnswersModel")) {
            if (!schema.d("AnswersModel").k("MonAnswerBody")) {
                schema.d("AnswersModel")
                        .a("MonAnswerBody", String.class);
            }
            if (!schema.d("AnswersModel").k("ShanAnswerBody")) {
                schema.d("AnswersModel")
                        .a("ShanAnswerBody", String.class);
            }
            if (!schema.d("AnswersModel").k("KarenAnswerBody")) {
                schema.d("AnswersModel")
                        .a("KarenAnswerBody", String.class);
            }
            if (!schema.d("AnswersModel").k("MonTip")) {
                schema.d("AnswersModel")
                        .a("MonTip", String.class);
            }
            if (!schema.d("AnswersModel").k("ShanTip")) {
                schema.d("AnswersModel")
                        .a("ShanTip", String.class);
            }
            if (!schema.d("AnswersModel").k("KarenTip")) {
                schema.d("AnswersModel")
                        .a("KarenTip", String.class);
            }
            if (!schema.d("AnswersModel").k("MonByLaw")) {
                schema.d("AnswersModel")
                        .a("MonByLaw", String.class);
            }
            if (!schema.d("AnswersModel").k("ShanByLaw")) {
                schema.d("AnswersModel")
                        .a("ShanByLaw", String.class);
            }
            if (!schema.d("AnswersModel").k("KarenByLaw")) {
                schema.d("AnswersModel")
                        .a("KarenByLaw", String.class);
            }
        }

        // NotificationModel has no add block above, so it gets fields only from this list. An
        // existing NotificationModel is left unchanged.
        if (!hasClass(schema, "NotificationModel")) {
            schema.c("NotificationModel")
                    .a("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .a("datetime", String.class)
                    .a("content", String.class)
                    .a("isSeen", Boolean.class)
                    .o("isSeen", true);
        }

        // This sits after the add blocks, so a HelpDetailNewModel created here is not passed
        // through them in the same call. That is why its list already carries the Mon/Shan/Karen
        // fields those blocks would add. It also stays above the HelpNewModel block, which passes
        // HelpDetailNewModel.class to b.
        if (!hasClass(schema, "HelpDetailNewModel")) {
            schema.c("HelpDetailNewModel")
                    .a("ID", String.class, FieldAttribute.PRIMARY_KEY)
                    .a("HelpID", Integer.class)
                    .o("HelpID", true)
                    .a("Title", String.class)
                    .a("EnglishTitle", String.class)
                    .a("YourRight", String.class)
                    .a("EnglishYourRight", String.class)
                    .a("YonCanDo", String.class)
                    .a("EnglishYouCanDo", String.class)
                    .a("PhotoUrl", String.class)
                    .a("IsActive", Boolean.class)
                    .o("IsActive", true)
                    .a("Accesstime", String.class)
                    .a("IsDeleted", Boolean.class)
                    .o("IsDeleted", true)
                    .a("MonTitle", String.class)
                    .a("ShanTitle", String.class)
                    .a("KarenTitle", String.class)
                    .a("MonYourRight", String.class)
                    .a("ShanYourRight", String.class)
                    .a("KarenYourRight", String.class)
                    .a("MonYourYouCanDo", String.class)
                    .a("ShanYourYouCanDo", String.class)
                    .a("KarenYourYouCanDo", String.class);
        }

        // This hasClass call comes after the oldVersion == 4 step, so on an upgrade from 4 that
        // step decides whether this block runs.
        if (!hasClass(schema, "HelpNewModel")) {
            schema.c("HelpNewModel")
                    .a("ID", String.class, FieldAttribute.PRIMARY_KEY)
                    .a("PhotoUrl", String.class)
                    .a("Title", String.class)
                    .a("EnglishTitle", String.class)
                    .a("Accesstime", String.class)
                    .a("OrderNumber", Integer.class)
                    .o("OrderNumber", true)
                    .a("IsDeleted", Boolean.class)
                    .o("IsDeleted", true)
                    .a("IsActive", Boolean.class)
                    .o("IsActive", true)
                    .a("OrganizationID", Integer.class)
                    .o("OrganizationID", true)
                    .a("MonTitle", String.class)
                    .a("ShanTitle", String.class)
                    .a("KarenTitle", String.class)
                    .b("helpDetailNewModels", HelpDetailNewModel.class);
        }


        // This stays above the RightNewModel block, which passes RightDetailNewModel.class to b.
        if (!hasClass(schema, "RightDetailNewModel")) {
            schema.c("RightDetailNewModel")
                    .a("ID", String.class, FieldAttribute.PRIMARY_KEY)
                    .a("RightID", Integer.class)
                    .o("RightID", true)
                    .a("Title", String.class)
                    .a("EnglishTitle", String.class)
                    .a("RightContent", String.class)
                    .a("EnglishRightContent", String.class)
                    .a("PhotoUrl", String.class)
                    .a("Accesstime", String.class)
                    .a("IsDeleted", Boolean.class)
                    .o("IsDeleted", true)
                    .a("IsActive", Boolean.class)
                    .o("IsActive", true)
                    .a("MonTitle", String.class)
                    .a("ShanTitle", String.class)
                    .a("KarenTitle", String.class)
                    .a("MonRightContent", String.class)
                    .a("ShanRightContent", String.class)
                    .a("KarenRightContent", String.class);
        }

        // The field list matches HelpNewModel's except for the final b call. Keep the
        // Mon/Shan/Karen title fields in step with the RightNewModel add block above.
        if (!hasClass(schema, "RightNewModel")) {
            schema.c("RightNewModel")
                    .a("ID", String.class, FieldAttribute.PRIMARY_KEY)
                    .a("Title", String.class)
                    .a("EnglishTitle", String.class)
                    .a("PhotoUrl", String.class)
                    .a("Accesstime", String.class)
                    .a("OrderNumber", Integer.class)
                    .o("OrderNumber", true)
                    .a("IsDeleted", Boolean.class)
                    .o("IsDeleted", true)
                    .a("IsActive", Boolean.class)
                    .o("IsActive", true)
                    .a("OrganizationID", Integer.class)
                    .o("OrganizationID", true)
                    .a("MonTitle", String.class)
                    .a("ShanTitle", String.class)
                    .a("KarenTitle", String.class)
                    .b("RightDetail", RightDetailNewModel.class);
        }
    }

}
