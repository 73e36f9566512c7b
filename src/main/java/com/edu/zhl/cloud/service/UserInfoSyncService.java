/*
 * Binds a third-party user to a platform user and keeps that user's subjects, classes and school
 * in line with the current sync. syncUserInfo reuses the first binding found for the third app and
 * user id. If none is found, syncUserInfoDetail creates the user, detail, role, term, organization
 * link and binding. checkUserRelateClassRecord then runs on either path: for role 2 it adds
 * missing subjects, and when class contrasts are given it replaces all class links and the school
 * link. Both private methods read the role from the roleMap entry "roleId".
 */
package com.edu.zhl.cloud.service;

import com.edu.zhl.cloud.dto.UserDto;
import com.edu.zhl.cloud.dto.UserOrgClassSubject;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.param.SubjectGetByNameParam;
import com.we.base.subject.service.ISubjectBaseService;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.base.thirduser.param.ThirdUserBindAddParam;
import com.we.base.thirduser.param.ThirdUserBindSearchParam;
import com.we.base.thirduser.service.IThirdUserBindBaseService;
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
import com.we.core.common.util.RandomUtil;
import com.we.core.common.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserInfoSyncService implements IUserInfoSyncService {
    @Autowired
    private IUserRoleService userRoleService;
    @Autowired
	private IClassBaseService classBaseService;
    @Autowired
    private IUserClassService userClassService;
    @Autowired
    private IThirdUserBindBaseService thirdUserBindBaseService;
    @Autowired
    private IUserBaseService userBaseService;
    @Autowired
    private IUserDetailBaseService userDetailBaseService;
	@Autowired
	private IUserTermService userTermService;
	@Autowired
	private ISubjectBaseService subjectBaseService;
	@Autowired
	private IUserSubjectService userSubjectService;
	@Autowired
	private IUserOrganizationService userOrganizationService;
    @Override
    public ThirdUserBindDto syncUserInfo(long thirdZhlAppId, long termId, UserDto userDto, Map<String,Object> roleMap, ThirdSchoolContrastDto schoolContrastDto, List<UserOrgClassSubject> userOrgClassSubjectList, List<ThirdClassContrastDto> classContrastDtoList) {
        //查询是否已经绑定了用户，如果绑定了就直接使用绑定数据
        ThirdUserBindSearchParam listParam = new ThirdUserBindSearchParam();
        listParam.setThirdAppId(thirdZhlAppId);
        listParam.setThirdUserId(userDto.getId());
        ThirdUserBindDto bindDto = null;
        List<ThirdUserBindDto> userBindList = thirdUserBindBaseService.listByParam(listParam);
        // When several bindings match, only the first is used; an existing binding skips all
        // creation, including role and term rows.
        if(!Util.isEmpty(userBindList)&&userBindList.size()!=0){
            bindDto = userBindList.get(0);
        }else{
            bindDto = syncUserInfoDetail(thirdZhlAppId,termId,userDto,roleMap,schoolContrastDto);
        }
        //重新规划用户与科目、班级的关系
        checkUserRelateClassRecord(roleMap,bindDto,schoolContrastDto,userOrgClassSubjectList,classContrastDtoList);
        return bindDto;
    }

    /**
     * Creates the platform user and its first links, then the binding; the binding comes last so
     * it can record the saved user's id.
     */
    private ThirdUserBindDto syncUserInfoDetail(long thirdZhlAppId, long termId, UserDto userDto, Map<String, Object> roleMap, ThirdSchoolContrastDto schoolContrastDto) {
        String registerUserName =userDto.getLoginName();
        long existId = userBaseService.isExist(new UserIsExistParam(registerUserName));
        //如果用户名称已经存在，则在其后面拼接4位随机数
        while (existId>0){
            // Each retry builds from the original loginName, not the last attempt: if "li" is
            // taken, candidates are "li_" plus four characters from RandomUtil, checked until
            // isExist returns 0 or less.
            registerUserName =userDto.getLoginName().concat("_").concat(RandomUtil.randIntString(4));
            existId = userBaseService.isExist(new UserIsExistParam(registerUserName));
        }
        UserAddParam userAddParam = new UserAddParam();
        userAddParam.setName(registerUserName);
        userAddParam.setAvatar("");
        userAddParam.setPassword("<DEFAULT_PASSWORD>");
        // The saved user supplies the id for every row written after this point.
        com.we.base.user.dto.UserDto userDtoSaved =  userBaseService.add(userAddParam);
        UserDetailParam userDetailParam = new UserDetailParam();
        userDetailParam.setUserId(userDtoSaved.getId());
        userDetailParam.setEnglishName(userDto.getUserEnName());
        userDetailParam.setFullName(userDto.getUserName());
        //性别
        userDetailParam.setGender(0);
        //民族-传入0
        userDetailParam.setNation(0);
        userDetailParam.setType(2);
        userDetailParam.setState(1);
        userDetailParam.setAppId(1);
        userDetailParam.setCreaterId(1);
        userDetailBaseService.save(userDetailParam);
        //保存用户角色
        long roleId = 0;
        // A non-empty roleMap always adds a role row, storing role 0 when "roleId" is absent; with
        // {"roleId":3} the value becomes "3" and parses to 3, while a non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        if(!Util.isEmpty(roleMap)){
            Object roleIdValue = roleMap.get("roleId");
            if(!Util.isEmpty(roleIdValue)){
                roleId =Long.parseLong(String.valueOf(roleIdValue));
            }
            userRoleService.addOne(new UserRoleParam(userDtoSaved.getId(), roleId));
        }
        //保存用户学期
		if (0<termId) {
			// Only a positive termId gets a term link; 0 or a negative value skips it.
			userTermService.addOne(new UserTermParam(userDtoSaved.getId(), termId));
		}

        // The organization link reuses the role id resolved above, which is 0 when roleMap gave
        // none.
        if(!Util.isEmpty(schoolContrastDto)){
            UserOrganizationParam userOrganizationParam =  new UserOrganizationParam();
            userOrganizationParam.setUserId(userDtoSaved.getId());
            userOrganizationParam.setOrganizationId(schoolContrastDto.getZhlSchoolId());
            userOrganizationParam.setRoleId(roleId);
            userOrganizationService.addOne(userOrganizationParam);
        }

        //维护用户绑定关系
        ThirdUserBindAddParam userBindAddParam =new ThirdUserBindAddParam();
        userBindAddParam.setThirdAppId(thirdZhlAppId);
        userBindAddParam.setThirdUserId(userDto.getId());
        // thirdUserName keeps the original loginName, not any suffixed name registered above.
        userBindAddParam.setThirdUserName(userDto.getLoginName());
        userBindAddParam.setZhlUserId(userDtoSaved.getId());
        userBindAddParam.setState(1);
        return  thirdUserBindBaseService.addOne(userBindAddParam);
    }




    /**
     * Runs for both new and existing bindings; subject syncing depends on role 2, while class and
     * school syncing depend only on a non-empty classContrastDtoList.
     */
    private void checkUserRelateClassRecord(Map<String, Object> roleMap, ThirdUserBindDto bindDto, ThirdSchoolContrastDto schoolContrastDto, List<UserOrgClassSubject> userOrgClassSubjectList, List<ThirdClassContrastDto> classContrastDtoList) {
    	// As for the role row, a missing or empty roleId counts as role 0.
    	long roleId = Util.isEmpty(roleMap)||Util.isEmpty(roleMap.get("roleId")) ? 0 : Long.parseLong(String.valueOf(roleMap.get("roleId")));
    	//角色为2时维护授课科目，只把用户还没有的科目加入
    	if (!Util.isEmpty(userOrgClassSubjectList)&&userOrgClassSubjectList.size()>0&&2==roleId){
    		
			// Existing subjects are fetched as user-to-subject positive relations and are compared
			// with incoming ones by name only.
			List<SubjectDto> existSubjects = userSubjectService.list4subject(new ObjectIdParam(bindDto.getZhlUserId(),
                    RelationTypeEnum.USER.intKey(),RelationModeEnum.POSITIVE.intKey(),ProductTypeEnum.USER_SUBJECT.intKey()));
            List<String> existSubjectNames =new ArrayList<>();
            if(!Util.isEmpty(existSubjects)){
                // Names come from the platform SubjectDto, while incoming subjects are matched
                // through getSubjectName.
                existSubjectNames = existSubjects.stream().map(subject->subject.getName()).collect(Collectors.toList());
            }

    		List<String> subjectNames =new ArrayList<>();
    		for (UserOrgClassSubject userOrgClassSubject : userOrgClassSubjectList) {
    			List<com.edu.zhl.cloud.dto.SubjectDto> subjects = userOrgClassSubject.getSubjects();
    			if (!Util.isEmpty(subjects)) {
                    for(com.edu.zhl.cloud.dto.SubjectDto subject:subjects){
                        // A name is kept only if the user lacks it and it is not already queued,
                        // so repeats across classes collapse to one entry.
                        if (!existSubjectNames.contains(subject.getSubjectName())&&!subjectNames.contains(subject.getSubjectName())) {
                            subjectNames.add(subject.getSubjectName());
                        }
                    }
    			}
    		}
    		
    		if (!Util.isEmpty(subjectNames)) {
    			
    			// distinct on this ordered stream keeps the first-seen order of the names.
    			List<String> distinctSubjectNames = subjectNames.parallelStream().distinct().collect(Collectors.toList());
    			for (String subjectName:distinctSubjectNames) {
    				// Each name is resolved to a platform subject; the first match is linked, and
    				// names with no match are skipped.
    				List<SubjectDto> subjectDtoList = subjectBaseService.getByName(new SubjectGetByNameParam(subjectName));
    				if (!Util.isEmpty(subjectDtoList)) {
    					long subjectId = subjectDtoList.get(0).getId();
    					userSubjectService.addOne(new UserSubjectParam(bindDto.getZhlUserId(), subjectId));
    				}
    			}
    			
    		}
    		
    	}
    	
        // Both checks pass only for a non-empty list; otherwise classes and school are left
        // untouched.
        if(!Util.isEmpty(classContrastDtoList)&&classContrastDtoList.size()>0){
            // Every current class link of the user is deleted first, so the user ends up with only
            // the classes in classContrastDtoList.
            long[]  classIds =  userClassService.getClassId(bindDto.getZhlUserId());
            if(null!=classIds&&classIds.length>0){
                for(long classId:classIds){
                    UserClassParam userClassParam = new UserClassParam();
                    userClassParam.setUserId(bindDto.getZhlUserId());
                    userClassParam.setClassId(classId);
                    userClassService.deleteOne(userClassParam);
                }
            }
            if(!Util.isEmpty(classContrastDtoList)){
            	// Only the single school returned for the user is unlinked before the new one is
            	// written.
            	SchoolInfoDto schoolInfoDto = userOrganizationService.getSchoolByUserId(bindDto.getZhlUserId());
            	if (!Util.isEmpty(schoolInfoDto)) {
            		// The school returned for the user is unlinked, then this sync's school is linked.
            		userOrganizationService.deleteOne(new UserOrganizationParam(bindDto.getZhlUserId(), schoolInfoDto.getId()));
            	}
            	// The new school link carries the roleId parsed at the top of this method.
            	if (!Util.isEmpty(schoolContrastDto)) {
            		UserOrganizationParam userOrganizationParam = new UserOrganizationParam(bindDto.getZhlUserId(), schoolContrastDto.getZhlSchoolId());
            		userOrganizationParam.setRoleId(roleId);
            		userOrganizationService.addOne(userOrganizationParam);
            	}
                // One class link is added per contrast, using only its zhlClassId.
                classContrastDtoList.forEach(thirdClassContrastDto -> userClassService.addOne(new UserClassParam(bindDto.getZhlUserId(),thirdClassContrastDto.getZhlClassId())));
            }
        }
    }
}
