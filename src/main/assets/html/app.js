/* Page behaviour for the rights and help pages.
   A glossary word:  <a class="glossary" data-title="Word" data-definition="Meaning">word</a>
     opens the app's definition dialog (LannPya.showModel), or the page's own #myModal without the app.
   A link to a right section:  <a data-right="12" data-index="1">...</a>  opens it (LannPya.showRights).
   A heading <h5 class="header"> shows or hides the block that follows it. */
$(function () {
  $('.glossary').on('click', function (e) {
    e.preventDefault();
    var t = $(this).data('title') || this.textContent, b = $(this).data('definition') || '';
    if (window.LannPya) { LannPya.showModel(t, b); return; }
    $('#modelContent').text(t + ': ' + b);
    $('#myModal').modal('show');
  });
  $('[data-right]').on('click', function (e) {
    e.preventDefault();
    if (window.LannPya) LannPya.showRights(parseInt($(this).data('right'), 10), parseInt($(this).data('index') || '0', 10));
  });
  $('#myModal .close').on('click', function () { $('#myModal').modal('hide'); });
  $('h5.header').on('click', function () { if (this.nextElementSibling) $(this.nextElementSibling).toggle(); });
});
