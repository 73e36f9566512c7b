/*
 * Runs one third-party sync from end to end inside a single Spring context, which holds the state
 * every step reads and writes. The school goes first, because its mapping's zhlSchoolId is passed
 * to the class sync. The class list and the class mappings then go to the teacher sync. Students
 * are registered for class C1 and handed to an asynchronous sync, and each student's bind is
 * polled for until it has a class. The static builders make the DTOs, and SyncJobsTest imports
 * them together with both constants.
 */
package com.edu.zhl.cloud;

import com.edu.zhl.cloud.dto.AreaInfo;
import com.edu.zhl.cloud.dto.ClazzInfo;
import com.edu.zhl.cloud.dto.SchoolInfo;
import com.edu.zhl.cloud.dto.StudentInOrgClass;
import com.edu.zhl.cloud.dto.SubjectDto;
import com.edu.zhl.cloud.dto.UserAreaInfo;
import com.edu.zhl.cloud.dto.UserDto;
import com.edu.zhl.cloud.dto.UserOrgClassSubject;
import com.edu.zhl.cloud.service.IThirdClassSyncService;
import com.edu.zhl.cloud.service.IThirdSchoolSyncService;
import com.edu.zhl.cloud.service.IUserASyncBizService;
import com.edu.zhl.cloud.service.IUserSyncBizService;
import com.edu.zhl.cloud.service.ThirdAppStandIn;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.base.thirduser.param.ThirdUserBindSearchParam;
import com.we.base.thirduser.service.IThirdUserBindBaseService;
import com.we.biz.user.service.IUserClassService;
import com.we.biz.user.service.IUserSubjectService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Syncs a third-party school, two of its classes, a teacher and the students of one class through the service
 * beans, then prints what the platform holds for them.
 */
public class Example {
    /**
     * Third-party app id passed to every sync call and used by awaitBindInClass to search binds,
     * so a bind made under another app id would not be found.
     */
    public static final long THIRD_APP_ID = 7;
    public static final long TERM_ID = 1;

    /** The Spring context that joins the services, as a caller of this library builds it. */
    public static AnnotationConfigApplicationContext newContext() {
        // Scans both package trees so the sync services and the platform services they call are
        // registered together; the caller owns the context and must close it, which main does with
        // try-with-resources.
        return new AnnotationConfigApplicationContext("com.edu.zhl.cloud", "com.we");
    }

    public static void main(String[] args) throws Exception {
        try (AnnotationConfigApplicationContext context = newContext()) {
            // The area's schoolId "S1" is the same third-party id as the SchoolInfo built on the
            // next line.
            UserAreaInfo area = areaOf("S1", "第一中学");
            ThirdSchoolContrastDto school = context.getBean(IThirdSchoolSyncService.class)
                    .syncThirdSchool(THIRD_APP_ID, area, schoolOf("S1"));
            System.out.println("school mapping: " + school);

            // The class list is built once and reused, whole for the teacher and cut to its first
            // class (C1) for the students, so both syncs see the same class ids as the mappings.
            List<UserOrgClassSubject> classes = List.of(classOf("C1", "一班", "语文"), classOf("C2", "二班", "物理"));
            List<ThirdClassContrastDto> classMappings = context.getBean(IThirdClassSyncService.class)
                    .syncThirdClass(TERM_ID, THIRD_APP_ID, classes, school.getZhlSchoolId());
            classMappings.forEach(mapping -> System.out.println("class mapping: " + mapping));

            // The role map carries roleId 2; SyncJobsTest expects a sync whose map lacks roleId to
            // give the user classes but no subjects.
            ThirdUserBindDto teacher = context.getBean(IUserSyncBizService.class).syncUserInfo(THIRD_APP_ID, TERM_ID,
                    userOf(new UserDto(), "T1", "wang"), Map.of("roleId", 2), school, classes, classMappings);
            System.out.println("teacher bind: " + teacher);
            printClassIds(context, teacher);
            // Prints subject names only; teacherGetsEachSubjectThePlatformHasOnce expects a name
            // the platform's catalogue lacks to be absent and a repeated name to appear once.
            System.out.println("  subjects: " + context.getBean(IUserSubjectService.class).list4subject(
                    subjectsParam(teacher.getZhlUserId())).stream().map(subject -> subject.getName()).toList());

            List<StudentInOrgClass> students = List.of(userOf(new StudentInOrgClass(), "P1", "li"),
                    userOf(new StudentInOrgClass(), "P2", "zhao"));
            // Students are registered under C1, the only class passed to the asynchronous call
            // below, before that call starts.
            context.getBean(ThirdAppStandIn.class).putStudents("C1", students);
            // Nothing comes back from this call, so each student's bind is found by polling below.
            context.getBean(IUserASyncBizService.class).asyncOrgClassStudent(area, classes.subList(0, 1), THIRD_APP_ID,
                    school, classMappings);
            for (StudentInOrgClass student : students) {
                // A student's third-party id (P1, P2) is the thirdUserId that awaitBindInClass
                // searches for.
                ThirdUserBindDto bind = awaitBindInClass(context, student.getId());
                System.out.println("student bind: " + bind);
                printClassIds(context, bind);
            }
        }
    }

    static void printClassIds(AnnotationConfigApplicationContext context, ThirdUserBindDto bind) {
        System.out.println("  class ids: "
                + Arrays.toString(context.getBean(IUserClassService.class).getClassId(bind.getZhlUserId())));
    }

    /** The bind of a third-party user once a sync on another thread has put it in a class; waits 10 s at most. */
    public static ThirdUserBindDto awaitBindInClass(AnnotationConfigApplicationContext context, String thirdUserId)
            throws InterruptedException {
        // Search key is the pair of app id and third-party user id.
        ThirdUserBindSearchParam param = new ThirdUserBindSearchParam();
        param.setThirdAppId(THIRD_APP_ID);
        param.setThirdUserId(thirdUserId);
        // 100 tries with a 100 ms sleep after each miss give the 10 s bound; an
        // InterruptedException from the sleep is passed to the caller.
        for (int tries = 0; tries < 100; tries++) {
            List<ThirdUserBindDto> binds = context.getBean(IThirdUserBindBaseService.class).listByParam(param);
            // A bind alone is not enough: the first bind found must also have at least one class
            // id, so a user bound but not yet put in a class keeps the loop waiting.
            if (!binds.isEmpty()
                    && context.getBean(IUserClassService.class).getClassId(binds.get(0).getZhlUserId()).length > 0) {
                return binds.get(0);
            }
            Thread.sleep(100);
        }
        // Reached only when all 100 tries miss.
        throw new IllegalStateException("no bind in a class for third-party user " + thirdUserId);
    }

    /** The param that lists a user's teaching subjects. */
    public static ObjectIdParam subjectsParam(long zhlUserId) {
        // Constructor order is id, relation type, relation mode, product type; the three enum keys
        // select the user-to-subject links of that user.
        return new ObjectIdParam(zhlUserId, RelationTypeEnum.USER.intKey(), RelationModeEnum.POSITIVE.intKey(),
                ProductTypeEnum.USER_SUBJECT.intKey());
    }

    public static UserAreaInfo areaOf(String schoolId, String schoolName) {
        AreaInfo district = new AreaInfo();
        // Every area built here gets the same district code.
        district.setAreaCode("110101");
        UserAreaInfo area = new UserAreaInfo();
        area.setSchoolId(schoolId);
        area.setSchoolName(schoolName);
        area.setDistrict(district);
        return area;
    }

    public static SchoolInfo schoolOf(String id) {
        SchoolInfo school = new SchoolInfo();
        school.setId(id);
        school.setShortName("一中");
        school.setSchoolEnName("No.1 Middle School");
        return school;
    }

    /**
     * Builds one SubjectDto per name, in the given order; with no names the subjects list is empty
     * rather than null, as in classOf("C1", "一班").
     */
    public static UserOrgClassSubject classOf(String id, String name, String... subjectNames) {
        ClazzInfo clazz = new ClazzInfo();
        clazz.setId(id);
        clazz.setClassName(name);
        clazz.setInYear("2024");
        UserOrgClassSubject userClass = new UserOrgClassSubject();
        userClass.setClazz(clazz);
        userClass.setSubjects(Arrays.stream(subjectNames).map(subjectName -> {
            SubjectDto subject = new SubjectDto();
            subject.setSubjectName(subjectName);
            return subject;
        }).toList());
        return userClass;
    }

    /**
     * Fills the given object in place and returns it, so the same helper serves UserDto and
     * StudentInOrgClass; userName is the login name upper-cased, for example "li" gives "LI".
     */
    public static <U extends UserDto> U userOf(U user, String id, String loginName) {
        user.setId(id);
        user.setLoginName(loginName);
        user.setUserName(loginName.toUpperCase());
        user.setUserEnName(loginName);
        return user;
    }
}
