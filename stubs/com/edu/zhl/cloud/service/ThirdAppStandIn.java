// Stand-in for the third-party app's API, which can't be had here: the students of its classes, kept in memory.
package com.edu.zhl.cloud.service;

import com.edu.zhl.cloud.dto.StudentInOrgClass;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

@Service
public class ThirdAppStandIn implements IThirdAppService {
    private final Map<String, List<StudentInOrgClass>> studentsByThirdClassId = new ConcurrentHashMap<>();

    /** Puts students into a third-party class, as the app would list them. */
    public void putStudents(String thirdClassId, List<StudentInOrgClass> students) {
        studentsByThirdClassId.put(thirdClassId, students);
    }

    @Override
    public List<StudentInOrgClass> getStudentInOrgClass(String thirdClassId) {
        return studentsByThirdClassId.get(thirdClassId);
    }
}
