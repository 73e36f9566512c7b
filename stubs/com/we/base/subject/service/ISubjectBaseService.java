// Stand-in for the platform's ISubjectBaseService, a remote service in production: only the members this project calls.
package com.we.base.subject.service;

import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.param.SubjectGetByNameParam;

import java.util.List;

public interface ISubjectBaseService {
    List<SubjectDto> getByName(SubjectGetByNameParam param);
}
