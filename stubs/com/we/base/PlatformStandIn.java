// Stand-in for the platform's base data and user services, remote services in production: in-memory stores, new ids from one counter.
package com.we.base;

import com.we.base.area.service.IAreaBaseService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.param.SubjectGetByNameParam;
import com.we.base.subject.service.ISubjectBaseService;
import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.base.thirduser.param.ThirdUserBindAddParam;
import com.we.base.thirduser.param.ThirdUserBindSearchParam;
import com.we.base.thirduser.service.IThirdUserBindBaseService;
import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.param.UserDetailParam;
import com.we.base.user.param.UserIsExistParam;
import com.we.base.user.service.IUserBaseService;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.param.UserClassParam;
import com.we.biz.user.param.UserOrganizationParam;
import com.we.biz.user.param.UserRoleParam;
import com.we.biz.user.param.UserSubjectParam;
import com.we.biz.user.param.UserTermParam;
import com.we.biz.user.service.IUserClassService;
import com.we.biz.user.service.IUserOrganizationService;
import com.we.biz.user.service.IUserRoleService;
import com.we.biz.user.service.IUserSubjectService;
import com.we.biz.user.service.IUserTermService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Service;

@Service
public class PlatformStandIn implements IAreaBaseService, IOrganizationBaseService, IClassBaseService,
        IThirdUserBindBaseService, IUserBaseService, IUserDetailBaseService, ISubjectBaseService, IUserRoleService,
        IUserTermService, IUserOrganizationService, IUserClassService, IUserSubjectService {
    /** The platform's subject catalogue: a subject's id is its place in the list, counted from 1. */
    private static final List<SubjectDto> SUBJECTS = List.of(new SubjectDto(1, "语文"), new SubjectDto(2, "数学"),
            new SubjectDto(3, "英语"));

    private final AtomicLong ids = new AtomicLong();
    private final List<ThirdUserBindDto> binds = new CopyOnWriteArrayList<>();
    private final Map<String, Long> userIdsByName = new ConcurrentHashMap<>();
    private final Map<Long, UserDetailParam> detailsByUserId = new ConcurrentHashMap<>();
    private final List<UserRoleParam> userRoles = new CopyOnWriteArrayList<>();
    private final List<UserTermParam> userTerms = new CopyOnWriteArrayList<>();
    private final Map<Long, Long> schoolIdsByUserId = new ConcurrentHashMap<>();
    private final Map<Long, List<Long>> classIdsByUserId = new ConcurrentHashMap<>();
    private final Map<Long, List<Long>> subjectIdsByUserId = new ConcurrentHashMap<>();

    @Override
    public Object addOne(OrganizationAddParam param) {
        return new OrganizationDto(ids.incrementAndGet());
    }

    @Override
    public Object addOne(ClassAddParam param) {
        return new ClassDto(ids.incrementAndGet());
    }

    @Override
    public List<ThirdUserBindDto> listByParam(ThirdUserBindSearchParam param) {
        return binds.stream().filter(bind -> bind.getThirdAppId() == param.getThirdAppId()
                && bind.getThirdUserId().equals(param.getThirdUserId())).toList();
    }

    @Override
    public ThirdUserBindDto addOne(ThirdUserBindAddParam param) {
        ThirdUserBindDto bind = new ThirdUserBindDto(ids.incrementAndGet(), param.getThirdAppId(),
                param.getThirdUserId(), param.getThirdUserName(), param.getZhlUserId(), param.getState());
        binds.add(bind);
        return bind;
    }

    @Override
    public long isExist(UserIsExistParam param) {
        return userIdsByName.getOrDefault(param.getName(), 0L);
    }

    @Override
    public UserDto add(UserAddParam param) {
        long id = ids.incrementAndGet();
        userIdsByName.put(param.getName(), id);
        return new UserDto(id, param.getName());
    }

    @Override
    public void save(UserDetailParam param) {
        detailsByUserId.put(param.getUserId(), param);
    }

    @Override
    public List<SubjectDto> getByName(SubjectGetByNameParam param) {
        return SUBJECTS.stream().filter(subject -> subject.getName().equals(param.getName())).toList();
    }

    @Override
    public void addOne(UserRoleParam param) {
        userRoles.add(param);
    }

    @Override
    public void addOne(UserTermParam param) {
        userTerms.add(param);
    }

    @Override
    public void addOne(UserOrganizationParam param) {
        schoolIdsByUserId.put(param.getUserId(), param.getOrganizationId());
    }

    @Override
    public SchoolInfoDto getSchoolByUserId(long userId) {
        Long schoolId = schoolIdsByUserId.get(userId);
        return schoolId == null ? null : new SchoolInfoDto(schoolId);
    }

    @Override
    public void deleteOne(UserOrganizationParam param) {
        schoolIdsByUserId.remove(param.getUserId(), param.getOrganizationId());
    }

    @Override
    public long[] getClassId(long userId) {
        return linksOf(classIdsByUserId, userId).stream().mapToLong(Long::longValue).toArray();
    }

    @Override
    public void deleteOne(UserClassParam param) {
        linksOf(classIdsByUserId, param.getUserId()).remove(Long.valueOf(param.getClassId()));
    }

    @Override
    public void addOne(UserClassParam param) {
        linksOf(classIdsByUserId, param.getUserId()).add(param.getClassId());
    }

    @Override
    public List<SubjectDto> list4subject(ObjectIdParam param) {
        return linksOf(subjectIdsByUserId, param.getId()).stream().map(id -> SUBJECTS.get(id.intValue() - 1)).toList();
    }

    @Override
    public void addOne(UserSubjectParam param) {
        linksOf(subjectIdsByUserId, param.getUserId()).add(param.getSubjectId());
    }

    private static List<Long> linksOf(Map<Long, List<Long>> links, long userId) {
        return links.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>());
    }
}
