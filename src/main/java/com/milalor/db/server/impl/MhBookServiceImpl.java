/*
 * Book service for the app and the back office: paged book lists, book detail, share tracking,
 * create and update with cover images stored in FastDFS, status changes, and import of crawled
 * books. List methods call PageHelper.startPage and then exactly one mapper query, which
 * PageHelper pages. saveBook and improtSourceBook write the book row first and then its type,
 * label or source-link rows through the injected relation services. Any failed write raises
 * AppException, so the @Transactional methods roll back all of their database writes together.
 */
package com.milalor.db.server.impl;

import cn.jpush.api.utils.StringUtils;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.github.tobato.fastdfs.domain.StorePath;
import com.milalor.common.enums.CommonStatusEnum;
import com.milalor.common.enums.MessageInfoConstant;
import com.milalor.common.exception.AppException;
import com.milalor.common.utils.file.FastDFSFileUtil;
import com.milalor.db.base.BaseService;
import com.milalor.db.entity.MhBookEntity;
import com.milalor.db.entity.MhBookToLabelEntity;
import com.milalor.db.entity.MhBookToSrcbookEntity;
import com.milalor.db.entity.MhBookToTypeEntity;
import com.milalor.db.entity.MhSpiderBookEntity;
import com.milalor.db.entity.MhUserEntity;
import com.milalor.db.mapper.MhBookMapper;
import com.milalor.db.mapper.MhUserMapper;
import com.milalor.db.model.backstage.BookInfoModel;
import com.milalor.db.model.backstage.BookItemModel;
import com.milalor.db.server.IMhBookService;
import com.milalor.db.server.IMhBookToLabelService;
import com.milalor.db.server.IMhBookToSrcbookService;
import com.milalor.db.server.IMhBookToTypeService;
import com.milalor.db.server.IMhSpiderBookService;
import com.milalor.db.vo.BookDetailVo;
import com.milalor.db.vo.BookVo;
import com.milalor.db.vo.backstage.SaveBookVo;
import com.milalor.db.vo.backstage.SearchBookVo;
import com.milalor.db.vo.backstage.StatusChangeVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 书籍操作实现
 */
@Service("mhBookServer")
public class MhBookServiceImpl extends BaseService<MhBookEntity> implements IMhBookService {

	private static final Logger logger = LoggerFactory.getLogger(MhBookServiceImpl.class);
	
	@Autowired
	private MhBookMapper bookMapper;
	@Autowired
	private MhUserMapper userMapper;
	@Autowired
	private IMhBookToTypeService bookToTypeService;
	@Autowired
	private IMhBookToLabelService bookToLabelService;
	@Autowired
	private IMhSpiderBookService spiderBookService;
	@Autowired
	private IMhBookToSrcbookService bookToSrcbookService;
	/**
	 * @Description 查询热门数据
	 */
	@Override
	public PageInfo<BookVo> queryHotInfo(Integer page, Integer pageSize) throws AppException {
		// startPage only affects the next mapper query on this thread, so it must sit directly
		// before queryAllVo. The 1L argument is passed to the mapper unchanged.
		PageHelper.startPage(page,pageSize);
		List<BookVo> list=bookMapper.queryAllVo(1l);
		return new PageInfo<BookVo>(list);
	}
	
	/**
	 * @Description 查询置顶推荐
	 */
	@Override
	public PageInfo<BookVo> queryTopInfo(Integer page, Integer pageSize) throws AppException {
		PageHelper.startPage(page,pageSize);
		List<BookVo> list=bookMapper.queryTopAllVo();
		return new PageInfo<BookVo>(list);
	}
	
	/**
	 * @Description 查询猜你喜欢
	 */
	@Override
	public PageInfo<BookVo> queryGuessInfo(Integer page, Integer pageSize) throws AppException {
		PageHelper.startPage(page, pageSize);
		List<BookVo> list = bookMapper.queryGuessAllVo();
		return new PageInfo<BookVo>(list);
	}
	
	/**
	 * @Description 分类查询,若type存在且不为空，则忽略其它查询条件
	 */
	@Override
	public PageInfo<BookVo> querySearchInfo(Integer type,Long typeId,Long labelId,Integer isEnd,Long areaId,Integer page,Integer pageSize) throws AppException {
		// Paging is set before the branch, so whichever single query the switch runs is the one
		// that gets paged.
		PageHelper.startPage(page, pageSize);
		List<BookVo> list = new ArrayList<>();
		logger.info("打印参数 type："+type+"\ntypeId:"+typeId);
		// A known type picks a fixed query and ignores typeId, labelId and areaId. Case 1 passes
		// 3L as the first argument, while cases 2 and 3 pass "0" and "1" as the third. For
		// example, type=2 calls querySearchAllVo(null, null, "0", null). An unknown or null type
		// falls back to the four caller filters.
		if(null!=type) {
			switch (type) {
			case 1:
				logger.info("查询最新数据.....");
				list = bookMapper.querySearchAllVo(3l, null, null, null);
				break;
			case 2:
				logger.info("查询连载中数据.....");
				list = bookMapper.querySearchAllVo(null, null, "0", null);
				break;
			case 3:
				logger.info("查询已完结数据.....");
				list = bookMapper.querySearchAllVo(null, null, "1", null);
				break;
			case 4:
				logger.info("查询VIP数据.....");
				list = bookMapper.queryGuessAllVo();
				break;
			default:
				list = bookMapper.querySearchAllVo(typeId, labelId, null, areaId);
				break;
			}
		}else {
			list = bookMapper.querySearchAllVo(typeId, labelId, null, areaId);
		}
		
		return new PageInfo<BookVo>(list);
	}
	
	@Override
	public BookDetailVo queryDetailInfo(Long id, String sort, Long userId) throws AppException {
		
		// The mapper only ever receives "ASC" or "DESC". Empty input becomes "ASC", "desc" becomes
		// "DESC", and any other value, such as "random", is replaced by "ASC".
		if(StringUtils.isEmpty(sort)) {
			sort = "ASC";
		}
		
		sort = sort.toUpperCase();
		
		if(sort.equalsIgnoreCase("asc") || sort.equalsIgnoreCase("desc")) {
			
		}else {
			sort = "ASC";
		}
		
		return bookMapper.queryBookDetailInfo(id,sort,userId);
	}

	@Override
	@Transactional
	public void share(Long uid, Long bookId) throws AppException {
		MhUserEntity user = userMapper.queryByPrimaryKey(uid);
		// inviteFriend counts up from null to 1 and stops at 3. A value of 2 becomes 3, and a
		// value of 3 stays 3.
		if(null == user.getInviteFriend() || user.getInviteFriend()<3) {
			user.setInviteFriend(null == user.getInviteFriend() ? 1 : user.getInviteFriend()+1);
		}
		
		// shareBookIds holds ids wrapped in pipes, for example "|5|", and then "|5|7|" after
		// sharing book 7. Searching for "|id|" skips books already shared, so shareBook only
		// counts distinct books. Because the pipes sit on both sides, id 7 does not match 17.
		if(null == user.getShareBookIds()) {
			user.setShareBookIds("|"+bookId+"|");
			user.setShareBook(1);
		}else if(user.getShareBookIds().indexOf("|"+bookId+"|")<0){
			user.setShareBookIds(user.getShareBookIds()+bookId+"|");
			user.setShareBook(user.getShareBook()+1);
		}
		userMapper.updateByPrimaryKeySelective(user);
	}
	
	/**
	 * 后台模块 搜索 漫画基础信息
	 */
	@Override
	public PageInfo<BookItemModel> searchBooks(SearchBookVo vo) {
		// The page number and size come from the search object itself, and the same object is
		// passed on as the query filter.
		PageHelper.startPage(vo.getPageNumber(), vo.getPageSize());
		List<BookItemModel> list = bookMapper.searchBooksList(vo);
		return new PageInfo<BookItemModel>(list);
	}


	/**
	 * 后台模块 新增更新漫画信息
	 */
	@Override
	@Transactional
	public void saveBook(SaveBookVo vo, List<Long> labelList, MultipartFile titleImg, MultipartFile bannerImg) {
		Date now = new Date();
		MhBookEntity book = null;
		StorePath titleImgStorePath = null;
		StorePath bannerImgStorePath = null;
		String oldtitlepath = null;
		String oldbannerimgpath = null;
		// Stays true only if the try block finishes. The finally block uses it to decide whether
		// to delete the replaced images.
		boolean succues = true;
		Long bookId = null;
		try {
			// Each flag is true when no file was sent, that is, when the file is null or empty. So
			// !hastitleImg means a new title image is present.
			boolean hastitleImg = titleImg == null || titleImg.isEmpty();
			boolean hasBannerImg = bannerImg == null || bannerImg.isEmpty();
			
			if (vo.getId() != null) { //更新
				//1.上传新图片
				if(!hastitleImg) {
					// The upload happens before the book is checked at 213. If the book is
					// missing, the exception reaches the catch block, which deletes the files just
					// uploaded.
					titleImgStorePath = FastDFSFileUtil.uploadFile(titleImg);
				}
				
				if(!hasBannerImg) {
					bannerImgStorePath = FastDFSFileUtil.uploadFile(bannerImg);
				}
				
				//2.保存MhBooksEntity
				book = new MhBookEntity();
				book.setId(vo.getId());
				MhBookEntity temp = bookMapper.queryByPrimaryKey(vo.getId());
				if (temp == null) {
					throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
				}
				book.setAreaId(vo.getAreaId());
				book.setAuthor(vo.getAuthor());
				book.setBookStatus(vo.getBookStatus());
				book.setComment(vo.getComment());
				book.setStatus(vo.getStatus());
				book.setTitle(vo.getTitle());
				book.setReadNum(vo.getReadNum());
				book.setUpdateTime(now);
				// An old path is recorded only when that image is being replaced. The finally
				// block therefore removes only images that a new upload has superseded.
				if(!hasBannerImg) {
					oldbannerimgpath = temp.getBannerImg();
					book.setBannerImg(bannerImgStorePath.getFullPath());
				}
				
				if(!hastitleImg) {
					book.setTitleImg(titleImgStorePath.getFullPath());
					oldtitlepath = temp.getTitleImg();
				}
				bookId = book.getId();
				// The update is selective, so image columns the caller left unset keep their
				// stored values.
				int result = bookMapper.updateByPrimaryKeySelective(book);
				if (result < 1) {
					throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
				}

			} else {//新增

			    //1.验证图片均已上传
                if(hastitleImg || hasBannerImg) {
                    // A new book needs both images. If either is missing, the method throws before
                    // anything is uploaded.
                    throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
                }

				//2.保存MhBooksEntity
				book = new MhBookEntity();
				book.setAreaId(vo.getAreaId());
				book.setAuthor(vo.getAuthor());
				book.setBookStatus(vo.getBookStatus());
				book.setComment(vo.getComment());
				book.setStatus(vo.getStatus());
				book.setTitle(vo.getTitle());
				book.setCreateTime(now);
				book.setUpdateTime(now);
				// A new book starts with ending 0. updateEnding later sets ending to the id of the
				// last section.
				book.setEnding(0L);
				book.setReadNum(vo.getReadNum());
                titleImgStorePath = FastDFSFileUtil.uploadFile(titleImg);
                bannerImgStorePath = FastDFSFileUtil.uploadFile(bannerImg);
                book.setBannerImg(bannerImgStorePath.getFullPath());
                book.setTitleImg(titleImgStorePath.getFullPath());
				int result = bookMapper.insertSelective(book);
				if (result < 1) throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
				// The id is read back from the entity after insertSelective, and the link rows
				// below are keyed by it.
				bookId = book.getId();
			}

			//3.保存书籍与分类关联表信息
			bookToTypeService.delByBookId(bookId);
			// The type link is replaced rather than merged: the old rows are deleted and one row
			// is inserted with vo.getBookType().
			MhBookToTypeEntity bookToTypeEntity = new MhBookToTypeEntity();
			bookToTypeEntity.setBookId(bookId);
			bookToTypeEntity.setCreateType(now);
			bookToTypeEntity.setTypeId(vo.getBookType());
			int result = bookToTypeService.insertSelective(bookToTypeEntity);
			if (result < 1) {
				throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
			}

			//4.保存书籍与标签关联表信息
			bookToLabelService.delByBookId(bookId);
			// Labels are also replaced. Each id gets one row, and an empty list leaves the book
			// with no labels. Any failed insert throws, which rolls back the whole transaction.
			if (!labelList.isEmpty()) {
				for (Long lb : labelList) {
					MhBookToLabelEntity bookToLabelEntity = new MhBookToLabelEntity();
					bookToLabelEntity.setBookId(bookId);
					bookToLabelEntity.setCreateTime(now);
					bookToLabelEntity.setLabelId(lb);
					result = bookToLabelService.insertSelective(bookToLabelEntity);
					if (result < 1) {
						throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
					}
				}
			}
		} catch (Exception e) {
			// Whatever fails, images uploaded in this call are removed; null paths are skipped. An
			// AppException is rethrown as it is, and any other exception is wrapped in one.
			succues = false;
			//不管是新增或者更新 出错都需要删除已上传图片
			deleteDfsFile(titleImgStorePath);
			deleteDfsFile(bannerImgStorePath);

			logger.error("saveBook exception：", e);
			if (e instanceof AppException)
				throw (AppException) e;
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}finally{
			// Old images are deleted only for an update that succeeded. A new book has no old
			// paths to remove.
			if(succues && vo.getId() != null){
				deleteDfsFile(oldtitlepath);
				deleteDfsFile(oldbannerimgpath);
			}
		}
	}
	
	/**
	 * Delete errors are logged and swallowed, so cleanup never replaces the exception that
	 * triggered it.
	 */
	private void deleteDfsFile(StorePath storePath) {
		try {
			if(storePath != null){
				FastDFSFileUtil.delDfsFile(new String[]{storePath.getFullPath()});
			}
		} catch (Exception e) {
			logger.error("storePath:{},删除失败", storePath.getFullPath(), e);
		}
	}

	private void deleteDfsFile(String storePath) {
		try {
			// Null or blank paths are skipped, and stored paths are trimmed before deletion.
			if (org.apache.commons.lang3.StringUtils.isNotBlank(storePath)) {
				FastDFSFileUtil.delDfsFile(new String[]{storePath.trim()});
			}
		} catch (Exception e) {
			logger.error("storePath:{},删除失败", storePath, e);
		}
	}

	/**
	 * 后台模块 更变漫画状态
	 */
	@Override
	public void statusChange(StatusChangeVo vo) {
		// Only status and updateTime are written. If no row has this id, the update count is below
		// 1 and the method throws.
		MhBookEntity book = new MhBookEntity();
		book.setId(vo.getId());
		book.setStatus(vo.getStatus());
		book.setUpdateTime(new Date());
		int result = bookMapper.updateByPrimaryKeySelective(book);
		if (result < 1) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
	}

	/**
	 * 漫画是否完结
	 */
	@Override
	public void bookStatusChange(StatusChangeVo vo) {
		// The request's status value is written to the bookStatus column, not the status column.
		MhBookEntity book = new MhBookEntity();
		book.setId(vo.getId());
		book.setBookStatus(vo.getStatus());
		book.setUpdateTime(new Date());
		int result = bookMapper.updateByPrimaryKeySelective(book);
		if (result < 1) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
	}


	/**
	 * 漫画信息查询
	 */
	@Override
	public BookInfoModel getBookInfo(Long bookId) {
		BookInfoModel model = new BookInfoModel();
		MhBookEntity book = bookMapper.queryByPrimaryKey(bookId);
		// A missing book throws. A missing type link only leaves bookType unset.
		if (book == null) throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		model.setBook(book);
		MhBookToTypeEntity bookToTypeEntity = new MhBookToTypeEntity();
		bookToTypeEntity.setBookId(bookId);
		bookToTypeEntity = bookToTypeService.queryInfoByEntity(bookToTypeEntity);
		if (bookToTypeEntity != null) {
			model.setBookType(bookToTypeEntity.getTypeId());
		}

		List<Long> labelidList = new ArrayList<>();
		MhBookToLabelEntity bookToLabelEntity = new MhBookToLabelEntity();
		bookToLabelEntity.setBookId(bookId);
		List<MhBookToLabelEntity> labellist = bookToLabelService.queryAll(bookToLabelEntity);
		// With no label rows, labelList is set to an empty list rather than null.
		if (labellist != null) {
			labelidList = labellist.stream().map(MhBookToLabelEntity::getLabelId).collect(Collectors.toList());
		}
		model.setLabelList(labelidList);
		return model;
	}

	@Override
	public PageInfo<BookVo> querySubscriptionTopInfo(Integer page, Integer pageSize) throws AppException {
		// Same paging pattern as the other list queries, applied to querySubscriptionTopInfoAllVo.
		PageHelper.startPage(page,pageSize);
		List<BookVo> list=bookMapper.querySubscriptionTopInfoAllVo();
		return new PageInfo<BookVo>(list);
	}

	/**
	 * 按最后一个章节更新漫画的ending
	 */
	@Override
	public Integer updateEnding(Long id){
		Long lastSectionId = bookMapper.getLastSectionIdByBook(id);
		// A book with no sections gets ending 0.
		lastSectionId = lastSectionId == null?0l:lastSectionId;
		return bookMapper.updateEnding(id, lastSectionId);
	}

	@Override
	@Transactional
	public void improtSourceBook(MhSpiderBookEntity spiderBook, String titleImgDfsPath, String detailImgDfsPath) {
		Date now = new Date();
		MhBookToSrcbookEntity btsb = new MhBookToSrcbookEntity();
		btsb.setSourceBookId(spiderBook.getBookId());
		// A book is imported only once: if any link row already uses this source book id, the
		// method throws before writing anything.
		Long count = bookToSrcbookService.queryCount(btsb);
		if(count>0) {
			logger.error("漫画已同步！bookId:{},bookName:{}", spiderBook.getBookId(), spiderBook.getBookName());
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE );
		}
			
		MhBookEntity book = new MhBookEntity();
		book.setAuthor(spiderBook.getAuthor());
		book.setBookStatus(spiderBook.getStatus());
		book.setCreateTime(now);
		book.setEnding(0L);
		book.setReadNum(0L);
		// An imported book is created with status set to STATUS_TRUE and a read count of 0. The
		// FastDFS paths passed in are stored as its images.
		book.setStatus(CommonStatusEnum.STATUS_TRUE.getStatus());
		book.setTitle(spiderBook.getBookName());
		book.setUpdateTime(now);
		book.setTitleImg(titleImgDfsPath);
		book.setBannerImg(detailImgDfsPath);
		book.setComment(spiderBook.getBookDesc());
		int result = bookMapper.insertSelective(book);
		if (result < 1) {
			logger.error("漫画入库失败！bookId:{},bookName:{}", spiderBook.getBookId(), spiderBook.getBookName());
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		
		//更新资源表
		MhSpiderBookEntity sb = new MhSpiderBookEntity();
		// Marks the crawled record as synced and stores the local image paths on it. Failure here
		// throws, which also rolls back the book insert.
		sb.setIsSync(CommonStatusEnum.STATUS_TRUE.getStatus());
		sb.setId(spiderBook.getId());
		sb.setLocalDetailImg(detailImgDfsPath);
		sb.setLocalTitleImg(titleImgDfsPath);
		result = spiderBookService.updateByPrimaryKeySelective(sb);
		if (result < 1) {
			logger.error("漫画入库 更新资源表状态失败！bookId:{},bookName:{}", spiderBook.getBookId(), spiderBook.getBookName());
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		
		//保存书籍同步关系
		btsb = new MhBookToSrcbookEntity();
		// Links the new local book id to the source book id. This is the row that the count check
		// at 411 finds on later imports.
		btsb.setLocalBookId(book.getId());
		btsb.setSourceBookId(spiderBook.getBookId());
		result = bookToSrcbookService.insertSelective(btsb);
		if (result < 1) {
			logger.error("漫画入库 更新资源表状态失败！bookId:{},bookName:{}", spiderBook.getBookId(), spiderBook.getBookName());
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
	}
}
