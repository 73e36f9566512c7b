/*
 * Checks the sync services against the platform's in-memory state, with each test getting a new
 * context and a synced school S1, then closing the context afterwards. The helpers call the class,
 * teacher and school syncs in the order the services need, because a class sync uses the school's
 * zhlSchoolId and the teacher sync uses the class mappings. The tests cover the order of class
 * mappings, the teacher's classes and school, asynchronous student binding by polling, reuse of
 * mappings on a second sync, null and empty class lists, clashing login names, subjects, a role
 * map with no roleId, and a second sync of a bound user.
 */
package com.edu.zhl.cloud.service;

import static com.edu.zhl.cloud.Example.THIRD_APP_ID;
import static com.edu.zhl.cloud.Example.TERM_ID;
import static com.edu.zhl.cloud.Example.areaOf;
import static com.edu.zhl.cloud.Example.classOf;
import static com.edu.zhl.cloud.Example.schoolOf;
import static com.edu.zhl.cloud.Example.userOf;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.edu.zhl.cloud.Example;
import com.edu.zhl.cloud.dto.StudentInOrgClass;
import com.edu.zhl.cloud.dto.UserDto;
import com.edu.zhl.cloud.dto.UserOrgClassSubject;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.base.user.param.UserIsExistParam;
import com.we.base.user.service.IUserBaseService;
import com.we.biz.user.service.IUserClassService;
import com.we.biz.user.service.IUserOrganizationService;
import com.we.biz.user.service.IUserSubjectService;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class SyncJobsTest {
    private AnnotationConfigApplicationContext context;
    private ThirdSchoolContrastDto school;

    /**
     * A new context per test keeps ids, binds and links from leaking between tests; the school is
     * synced here because every class sync needs its zhlSchoolId.
     */
    @BeforeEach
    void newContext() {
        context = Example.newContext();
        school = syncSchool();
    }

    @AfterEach
    void closeContext() {
        context.close();
    }

    private ThirdSchoolContrastDto syncSchool() {
        return context.getBean(IThirdSchoolSyncService.class).syncThirdSchool(THIRD_APP_ID, areaOf("S1", "一中"),
                schoolOf("S1"));
    }

    private List<ThirdClassContrastDto> syncClasses(List<UserOrgClassSubject> classes) {
        return context.getBean(IThirdClassSyncService.class).syncThirdClass(TERM_ID, THIRD_APP_ID, classes,
                school.getZhlSchoolId());
    }

    /**
     * Syncs the classes itself just before the user sync, so the class mappings passed in always
     * exist; the role map carries roleId 2.
     */
    private ThirdUserBindDto syncTeacher(UserDto teacher, List<UserOrgClassSubject> classes) {
        return context.getBean(IUserSyncBizService.class).syncUserInfo(THIRD_APP_ID, TERM_ID, teacher,
                Map.of("roleId", 2), school, classes, syncClasses(classes));
    }

    /**
     * Platform class ids the user is linked to, in the order they were added.
     */
    private long[] classIdsOf(ThirdUserBindDto bind) {
        return context.getBean(IUserClassService.class).getClassId(bind.getZhlUserId());
    }

    /**
     * Keeps the mappings' order, and assertArrayEquals compares order too, so a test fails if the
     * classes are linked to the user in another order.
     */
    private long[] zhlClassIds(List<ThirdClassContrastDto> mappings) {
        return mappings.stream().mapToLong(ThirdClassContrastDto::getZhlClassId).toArray();
    }

    @Test
    void syncsSchool() {
        assertEquals("S1", school.getThirdSchoolId());
        assertTrue(school.getZhlSchoolId() > 0);
    }

    @Test
    void syncsClassesInInputOrder() {
        List<ThirdClassContrastDto> mappings = syncClasses(List.of(classOf("C1", "一班"), classOf("C2", "二班")));
        assertEquals(List.of("C1", "C2"), mappings.stream().map(ThirdClassContrastDto::getThirdClassId).toList());
        // Distinct third-party classes must get distinct platform classes.
        assertNotEquals(mappings.get(0).getZhlClassId(), mappings.get(1).getZhlClassId());
    }

    @Test
    void syncsTeacherThroughBizService() {
        List<UserOrgClassSubject> classes = List.of(classOf("C1", "一班"), classOf("C2", "二班"));
        ThirdUserBindDto bind = syncTeacher(userOf(new UserDto(), "T1", "wang"), classes);
        assertEquals("T1", bind.getThirdUserId());
        // Syncing the same classes again gives back the same mappings (see
        // secondSyncReusesSchoolAndClassMappings), so this is the list of class ids the teacher
        // was put in, in input order.
        assertArrayEquals(zhlClassIds(syncClasses(classes)), classIdsOf(bind));
        assertEquals(school.getZhlSchoolId(),
                context.getBean(IUserOrganizationService.class).getSchoolByUserId(bind.getZhlUserId()).getId());
    }

    @Test
    void syncsStudentsOfClassAsynchronously() throws Exception {
        List<UserOrgClassSubject> classes = List.of(classOf("C1", "一班"));
        List<ThirdClassContrastDto> mappings = syncClasses(classes);
        List<StudentInOrgClass> students = List.of(userOf(new StudentInOrgClass(), "P1", "li"),
                userOf(new StudentInOrgClass(), "P2", "zhao"));
        context.getBean(ThirdAppStandIn.class).putStudents("C1", students);
        context.getBean(IUserASyncBizService.class).asyncOrgClassStudent(areaOf("S1", "一中"), classes, THIRD_APP_ID,
                school, mappings);
        for (StudentInOrgClass student : students) {
            // Waits through Example.awaitBindInClass because the binds are made on another thread;
            // each student must end up in exactly the one platform class mapped from C1.
            assertArrayEquals(zhlClassIds(mappings), classIdsOf(Example.awaitBindInClass(context, student.getId())));
        }
    }

    @Test
    void secondSyncReusesSchoolAndClassMappings() {
        // A second sync of the same school must give an equal mapping, not a new school.
        assertEquals(school, syncSchool());
        List<UserOrgClassSubject> classes = List.of(classOf("C1", "一班"));
        assertEquals(syncClasses(classes), syncClasses(classes));
    }

    @Test
    void emptyClassListGivesEmptyList() {
        // Null and an empty list must both give an empty list, not null or an exception.
        assertTrue(syncClasses(null).isEmpty());
        assertTrue(syncClasses(List.of()).isEmpty());
    }

    @Test
    void takenLoginNameGetsUnderscoreAndFourDigits() {
        // The first user keeps the plain login name; the second user has the same name but a
        // different third-party id.
        ThirdUserBindDto first = syncTeacher(userOf(new UserDto(), "T1", "wang"), List.of());
        ThirdUserBindDto second = syncTeacher(userOf(new UserDto(), "T2", "wang"), List.of());
        IUserBaseService users = context.getBean(IUserBaseService.class);
        assertEquals(first.getZhlUserId(), users.isExist(new UserIsExistParam("wang")));
        // Tries every suffix from wang_0000 to wang_9999 (%04d pads, so 7 gives wang_0007) and
        // expects exactly one to exist, held by the second user.
        assertEquals(List.of(second.getZhlUserId()), IntStream.range(0, 10000)
                .mapToLong(n -> users.isExist(new UserIsExistParam(String.format("wang_%04d", n))))
                .filter(id -> id > 0).boxed().toList());
    }

    @Test
    void teacherGetsEachSubjectThePlatformHasOnce() {
        UserDto teacher = userOf(new UserDto(), "T1", "wang");
        // The first sync brings 语文 twice and 物理 once; the second brings 语文 again and 数学. The
        // expected list keeps each name once in first-seen order and leaves out 物理.
        syncTeacher(teacher, List.of(classOf("C1", "一班", "语文", "物理"), classOf("C2", "二班", "语文")));
        ThirdUserBindDto bind = syncTeacher(teacher, List.of(classOf("C3", "三班", "语文", "数学")));
        assertEquals(List.of("语文", "数学"), context.getBean(IUserSubjectService.class)
                .list4subject(Example.subjectsParam(bind.getZhlUserId())).stream().map(s -> s.getName()).toList());
    }

    @Test
    void roleMapWithoutRoleIdSyncsClassesAndNoSubjects() {
        List<UserOrgClassSubject> classes = List.of(classOf("C1", "一班", "语文"));
        // Calls IUserInfoSyncService directly with an empty role map, so no roleId reaches the
        // sync.
        ThirdUserBindDto bind = context.getBean(IUserInfoSyncService.class).syncUserInfo(THIRD_APP_ID, TERM_ID,
                userOf(new UserDto(), "T1", "wang"), Map.of(), school, classes, syncClasses(classes));
        assertArrayEquals(zhlClassIds(syncClasses(classes)), classIdsOf(bind));
        assertTrue(context.getBean(IUserSubjectService.class).list4subject(Example.subjectsParam(bind.getZhlUserId()))
                .isEmpty());
    }

    @Test
    void secondSyncOfBoundUserKeepsBindAndLeavesOnlyNewClasses() {
        UserDto teacher = userOf(new UserDto(), "T1", "wang");
        ThirdUserBindDto first = syncTeacher(teacher, List.of(classOf("C1", "一班"), classOf("C2", "二班")));
        List<UserOrgClassSubject> newClasses = List.of(classOf("C3", "三班"));
        // A user already bound gets back an equal bind rather than a second one.
        assertEquals(first, syncTeacher(teacher, newClasses));
        // After the second sync the user is in C3's class only: the classes from the first sync
        // are no longer linked.
        assertArrayEquals(zhlClassIds(syncClasses(newClasses)), classIdsOf(first));
    }
}
